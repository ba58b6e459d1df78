/*
 * Stand-in for the document kernel: a numbered list whose items, numbered from 1, are clones of
 * the prototype given to numberedItm, each defined and then given SUB_DOCUMENT_INIT.
 */
package so.kernel.core;

import java.util.Collections;
import java.util.Enumeration;

public class KNumberedSubDataSet extends DataSet {
	private final KNumberedSubDocument prototype;

	KNumberedSubDataSet(String name, KNumberedSubDocument prototype) {
		super(name);
		this.prototype = prototype;
	}

	/** Item i, creating items up to i when the list is shorter. */
	public KNumberedSubDocument at(int i) {
		while (children.size() < i) newItem();
		return (KNumberedSubDocument) children.get(i - 1);
	}

	public KNumberedSubDocument getDocument(int i) {
		return at(i);
	}

	public int countDocuments() {
		return children.size();
	}

	public Enumeration<Data> getAllElements() {
		return Collections.enumeration(children);
	}

	/** Appends a new item: a clone of the prototype, defined, then given SUB_DOCUMENT_INIT. */
	public KNumberedSubDocument newItem() {
		KNumberedSubDocument item = prototype.newCopy();
		item.name = String.valueOf(children.size() + 1);
		attach(item);
		item.define_DataModel();
		item.define_ClientBusinessRule();
		item.dispatch(new KernelEvent(item, KernelEventConstants.SUB_DOCUMENT_INIT));
		return item;
	}

	public void remove(KNumberedSubDocument item) {
		if (children.remove(item)) {
			item.parent = null;
			for (int i = 0; i < children.size(); i++) children.get(i).name = String.valueOf(i + 1);
		}
	}
}
