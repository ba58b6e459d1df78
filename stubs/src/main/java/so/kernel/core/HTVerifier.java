/*
 * Stand-in for the document kernel: looks rows up in the server's historized tables by validity
 * at a date.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import so.kernel.server.Tables;

public class HTVerifier {

	/** Hands out the verifiers. */
	public static class HTVerifierFactory {
		private static final HTVerifierFactory CURRENT = new HTVerifierFactory();

		public static HTVerifierFactory getCurrentFactory() {
			return CURRENT;
		}

		public HTVerifier getVerifier(Document doc) {
			return new HTVerifier();
		}
	}

	/** Whether a row valid at the date holds each value in its column. */
	public boolean contains(String table, Date date, String[] columns, Object[] values) {
		for (Map<String, String> row : Tables.rows(table, date)) {
			boolean match = true;
			for (int i = 0; i < columns.length; i++)
				match &= String.valueOf(values[i]).equals(row.get(columns[i]));
			if (match) return true;
		}
		return false;
	}

	public boolean contains(String table, Date date, String column, Object value) {
		return contains(table, date, new String[] { column }, new Object[] { value });
	}

	/** The column's values in the rows valid at the date whose key column holds the key. */
	public Iterator<String> find(String table, Date date, String column, String keyColumn, Object key) {
		List<String> out = new ArrayList<String>();
		for (Map<String, String> row : Tables.rows(table, date))
			if (String.valueOf(key).equals(row.get(keyColumn))) out.add(row.get(column));
		return out.iterator();
	}

	public void closeIterator(Iterator<?> it) {
	}
}
