/*
 * Stand-in for the document kernel: the common node of the data tree (fields and data sets), with
 * its name, parent, rules and message status. Written from the project's callers.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.List;

public abstract class Data implements Cloneable {
	public static final int CORRECT = 0;

	String name;
	DataSet parent;
	List<Object[]> rules = new ArrayList<Object[]>();

	public String getName() {
		return name;
	}

	public String getHumanName() {
		return name;
	}

	public DataSet getParent() {
		return parent;
	}

	/** The document that owns this node, or null outside any document. */
	public KDocument getDocument() {
		for (Data d = this; d != null; d = d.parent)
			if (d instanceof KDocument) return (KDocument) d;
		return null;
	}

	/** The nearest numbered item above this node, or null. */
	public KNumberedSubDocument getSubDocument() {
		for (Data d = parent; d != null; d = d.parent)
			if (d instanceof KNumberedSubDocument) return (KNumberedSubDocument) d;
		return null;
	}

	public void addRule(RuleInterface rule, int code) {
		rules.add(new Object[] { rule, code });
	}

	/** Dot-separated path from the root, items by number. */
	public String getPath() {
		if (parent == null) return "";
		String p = parent.getPath();
		return p.isEmpty() ? name : p + "." + name;
	}

	Data root() {
		Data d = this;
		while (d.parent != null) d = d.parent;
		return d;
	}

	/** Runs this node's rules for the event's code, then those of each ancestor. */
	void dispatch(KernelEvent e) {
		for (Data n = this; n != null; n = n.parent)
			for (Object[] r : new ArrayList<Object[]>(n.rules))
				if ((Integer) r[1] == e.getCode()) ((RuleInterface) r[0]).execute(e);
	}

	public abstract void setEnabled(boolean enabled);

	public abstract void changeOriginalContent();

	/** Every field below this node, in tree order. */
	public abstract void collectFields(List<DataField> out);
}
