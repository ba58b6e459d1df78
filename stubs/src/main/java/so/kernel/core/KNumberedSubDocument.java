/*
 * Stand-in for the document kernel: one item of a numbered list, built as a clone of its list's
 * prototype so that fields the project sets in its constructors (such as doc) keep their link.
 */
package so.kernel.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import so.kernel.core.persistence.DesktopInputStream;
import so.kernel.core.persistence.DesktopOutputStream;

public abstract class KNumberedSubDocument extends DataSet {

	public abstract void define_DataModel();

	public void define_ClientBusinessRule() {
	}

	/** An empty item is skipped by a full verify and left out when stored. */
	public boolean isEmpty() {
		List<DataField> fields = new ArrayList<DataField>();
		collectFields(fields);
		for (DataField f : fields)
			if (!f.getString("").trim().isEmpty()) return false;
		return true;
	}

	public int getRankOfDocument() {
		return parent == null ? 0 : parent.children.indexOf(this) + 1;
	}

	KNumberedSubDocument newCopy() {
		try {
			KNumberedSubDocument copy = (KNumberedSubDocument) clone();
			copy.children = new ArrayList<Data>();
			copy.rules = new ArrayList<Object[]>();
			copy.parent = null;
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Writes each field's content and each list's items below this item. */
	public void saveDesktop(DesktopOutputStream sos) throws IOException {
		sos.writeContents(this);
	}

	public void loadDesktop(DesktopInputStream sis) throws IOException, ClassNotFoundException {
		sis.readContents(this);
	}
}
