/*
 * Stand-in for the kernel's historized table editor. Opening it runs defineSharedEditor, then
 * offers every column a rule that rejects a blank cell through addNonEmptyRule. A new row runs
 * the verifiers of each of its cells, in the order they were added; a row whose key cells equal
 * those of a row already there is refused.
 */
package so.hte;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class D_HTE {
	private final String table;
	private final List<String> columns = new ArrayList<String>();
	private final List<Integer> keys = new ArrayList<Integer>();
	private final List<Object[]> verifiers = new ArrayList<Object[]>();
	private final List<Object> restrictions = new ArrayList<Object>();
	private final RestrictedDataPage page = new RestrictedDataPage();

	public D_HTE(String table) {
		this.table = table;
	}

	public abstract void defineSharedEditor();

	public String getTable() {
		return table;
	}

	public void open() {
		defineSharedEditor();
		for (int i = 0; i < columns.size(); i++) {
			final String column = columns.get(i);
			addNonEmptyRule(i, new CellVerifierRule() {
				public void verify(Object object, RestrictedDataPage dataModel, int row, int col) {
					if (object == null || object.toString().trim().isEmpty())
						throw new IllegalArgumentException(column + " must not be empty");
				}
			});
		}
	}

	public void addKey(String column) {
		keys.add(columns.size());
		columns.add(column);
	}

	public void addColumn(String column) {
		columns.add(column);
	}

	public List<String> getColumns() {
		return columns;
	}

	public int getColumnIndex(String column) {
		return columns.indexOf(column);
	}

	public void addRestriction(Object restriction) {
		restrictions.add(restriction);
	}

	public void addCellVerifier(String column, CellVerifierRule rule) {
		addCellVerifierAtColumn(getColumnIndex(column), rule);
	}

	public void addCellVerifierAtColumn(int index, CellVerifierRule rule) {
		verifiers.add(new Object[] { index, rule });
	}

	public void addNonEmptyRule(int index, CellVerifierRule rule) {
		addCellVerifierAtColumn(index, rule);
	}

	public RestrictedDataPage getDataPage() {
		return page;
	}

	/**
	 * Adds a row from column values and runs the cell verifiers; returns the errors, and a row
	 * with errors, or with the key cells of a row already there, is not kept.
	 */
	public List<String> addRow(Map<String, String> values) {
		List<Object> row = new ArrayList<Object>();
		for (String c : columns) row.add(values.containsKey(c) ? values.get(c) : "");
		List<String> errors = new ArrayList<String>();
		for (int i = 0; i < page.size(); i++) {
			boolean same = !keys.isEmpty();
			for (int k : keys) same &= page.get(i).get(k).equals(row.get(k));
			if (same) errors.add("a row with these keys is already there: " + page.get(i));
		}
		page.add(row);
		int r = page.size() - 1;
		for (Object[] v : verifiers) {
			int c = (Integer) v[0];
			try {
				((CellVerifierRule) v[1]).verify(row.get(c), page, r, c);
			} catch (IllegalArgumentException e) {
				errors.add(e.getMessage());
			}
		}
		if (!errors.isEmpty()) page.remove(r);
		return errors;
	}
}
