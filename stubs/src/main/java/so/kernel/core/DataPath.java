/*
 * Stand-in for the document kernel: a path to a node, built by FinderInfo.ds()/de() and
 * Document2XMLSpec.ds()/de() and resolved against a document.
 */
package so.kernel.core;

public class DataPath {
	private final String path;

	public DataPath(String path) {
		this.path = path;
	}

	public DataPath ds(String name) {
		return new DataPath(path + "." + name);
	}

	public DataPath de(String name) {
		return new DataPath(path + "." + name);
	}

	/** The field at this path below the node, or null. */
	public DataField field(DataSet node) {
		String[] parts = path.split("\\.");
		for (int i = 0; node != null && i < parts.length - 1; i++) node = node.ds(parts[i]);
		return node == null ? null : node.de(parts[parts.length - 1]);
	}

	/** The data set at this path below the node, or null. */
	public DataSet dataSet(DataSet node) {
		for (String part : path.split("\\.")) node = node == null ? null : node.ds(part);
		return node;
	}

	@Override
	public String toString() {
		return path;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof DataPath && ((DataPath) o).path.equals(path);
	}

	@Override
	public int hashCode() {
		return path.hashCode();
	}
}
