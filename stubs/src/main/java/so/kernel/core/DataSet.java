/*
 * Stand-in for the document kernel: a node holding, in order, fields, segments and numbered lists.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.List;

public class DataSet extends Data {
	List<Data> children = new ArrayList<Data>();

	public DataSet() {
	}

	DataSet(String name) {
		this.name = name;
	}

	<T extends Data> T attach(T child) {
		child.parent = this;
		children.add(child);
		return child;
	}

	public DataField add(String name) {
		return attach(new DataField(name));
	}

	public DataField key(String name) {
		DataField f = add(name);
		f.key = true;
		return f;
	}

	public DataSet seg(String name) {
		return attach(new DataSet(name));
	}

	public KNumberedSubDataSet numberedItm(String name, KNumberedSubDocument prototype) {
		return attach(new KNumberedSubDataSet(name, prototype));
	}

	public DataSet ds(String name) {
		for (Data d : children)
			if (d instanceof DataSet && d.name.equals(name)) return (DataSet) d;
		return null;
	}

	public DataField de(String name) {
		for (Data d : children)
			if (d instanceof DataField && d.name.equals(name)) return (DataField) d;
		return null;
	}

	/**
	 * The node at a dot-separated path below this one, items by number; with create, a list
	 * grows to the item asked for. Null when there is none.
	 */
	public Data node(String path, boolean create) {
		Data node = this;
		for (String part : path.split("\\.")) {
			if (!(node instanceof DataSet)) return null;
			DataSet set = (DataSet) node;
			if (set instanceof KNumberedSubDataSet && part.matches("[0-9]+")) {
				KNumberedSubDataSet list = (KNumberedSubDataSet) set;
				int i = Integer.parseInt(part);
				node = i < 1 || (!create && i > list.countDocuments()) ? null : list.at(i);
			} else {
				node = set.de(part) != null ? set.de(part) : set.ds(part);
			}
			if (node == null) return null;
		}
		return node;
	}

	/** The direct children, in order. */
	public List<Data> getChildren() {
		return children;
	}

	public void setEnabled(boolean enabled) {
		for (Data d : children) d.setEnabled(enabled);
	}

	public void changeOriginalContent() {
		for (Data d : children) d.changeOriginalContent();
	}

	public void collectFields(List<DataField> out) {
		for (Data d : new ArrayList<Data>(children)) d.collectFields(out);
	}
}
