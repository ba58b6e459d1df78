/*
 * Stand-in for the kernel's table editor: the rows of a table, each a List of cells.
 */
package so.hte;

import java.util.ArrayList;
import java.util.List;

public class RestrictedDataPage {
	private final List<List<Object>> rows = new ArrayList<List<Object>>();

	public List<Object> get(int row) {
		return rows.get(row);
	}

	public int size() {
		return rows.size();
	}

	void add(List<Object> row) {
		rows.add(row);
	}

	void remove(int row) {
		rows.remove(row);
	}
}
