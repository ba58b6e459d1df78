/*
 * Stand-in for the document kernel: the desktop's object stream. The document being saved is
 * written as a token, so that reading it back gives the live document.
 */
package so.kernel.core.persistence;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.Document;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KNumberedSubDocument;

public class DesktopOutputStream extends ObjectOutputStream {
	static final class DocumentToken implements Serializable {
		private static final long serialVersionUID = 1L;
	}

	private final Document document;

	public DesktopOutputStream(OutputStream out, Document document) throws IOException {
		super(out);
		this.document = document;
		enableReplaceObject(true);
	}

	@Override
	protected Object replaceObject(Object obj) {
		return obj == document ? new DocumentToken() : obj;
	}

	/** Every field's content and, for each list, its count then each item's own saveDesktop. */
	public void writeContents(DataSet node) throws IOException {
		for (Data d : node.getChildren()) {
			if (d instanceof DataField) {
				writeObject(((DataField) d).getContent());
			} else if (d instanceof KNumberedSubDataSet) {
				KNumberedSubDataSet list = (KNumberedSubDataSet) d;
				writeInt(list.countDocuments());
				for (int i = 1; i <= list.countDocuments(); i++) list.at(i).saveDesktop(this);
			} else {
				writeContents((DataSet) d);
			}
		}
	}
}
