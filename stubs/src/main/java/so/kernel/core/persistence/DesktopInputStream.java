/*
 * Stand-in for the document kernel: reads a desktop back into the live document; the document
 * token written by DesktopOutputStream comes back as that document.
 */
package so.kernel.core.persistence;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.Document;
import so.kernel.core.KNumberedSubDataSet;

public class DesktopInputStream extends ObjectInputStream {
	private final Document document;

	public DesktopInputStream(InputStream in, Document document) throws IOException {
		super(in);
		this.document = document;
		enableResolveObject(true);
	}

	@Override
	protected Object resolveObject(Object obj) {
		return obj instanceof DesktopOutputStream.DocumentToken ? document : obj;
	}

	public void readContents(DataSet node) throws IOException, ClassNotFoundException {
		for (Data d : node.getChildren()) {
			if (d instanceof DataField) {
				((DataField) d).tryToSetContent(readObject());
				((DataField) d).clearMessages(0);
			} else if (d instanceof KNumberedSubDataSet) {
				KNumberedSubDataSet list = (KNumberedSubDataSet) d;
				while (list.countDocuments() > 0) list.remove(list.at(list.countDocuments()));
				int count = readInt();
				for (int i = 1; i <= count; i++) list.at(i).loadDesktop(this);
			} else {
				readContents((DataSet) d);
			}
		}
	}
}
