/*
 * Stand-in for the server's historized tables: one CSV per table under tables/ on the classpath,
 * a header row, then rows valid from VALID_FROM to VALID_TO (dd/MM/yyyy, empty = still valid).
 */
package so.kernel.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Tables {
	private static final Map<String, List<Map<String, String>>> TABLES = new HashMap<String, List<Map<String, String>>>();

	/** Every row of a table; an unknown table has none. */
	public static synchronized List<Map<String, String>> all(String table) {
		List<Map<String, String>> rows = TABLES.get(table);
		if (rows == null) TABLES.put(table, rows = load(table));
		return rows;
	}

	/** The rows valid at the date (today when null). */
	public static List<Map<String, String>> rows(String table, Date date) {
		Date day = dayOf(date == null ? new Date() : date);
		List<Map<String, String>> out = new ArrayList<Map<String, String>>();
		for (Map<String, String> row : all(table)) {
			Date from = parse(row.get("VALID_FROM"));
			Date to = parse(row.get("VALID_TO"));
			if ((from == null || !from.after(day)) && (to == null || !to.before(day))) out.add(row);
		}
		return out;
	}

	static Date dayOf(Date date) {
		SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
		return parse(f.format(date));
	}

	static Date parse(String text) {
		if (text == null || text.trim().isEmpty()) return null;
		try {
			return new SimpleDateFormat("dd/MM/yyyy").parse(text.trim());
		} catch (ParseException e) {
			throw new IllegalArgumentException("Bad date in table: " + text);
		}
	}

	private static List<Map<String, String>> load(String table) {
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		InputStream in = Tables.class.getResourceAsStream("/tables/" + table + ".csv");
		if (in == null) return rows;
		try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			List<String> header = split(r.readLine());
			for (String line = r.readLine(); line != null; line = r.readLine()) {
				if (line.trim().isEmpty()) continue;
				List<String> cells = split(line);
				Map<String, String> row = new LinkedHashMap<String, String>();
				for (int i = 0; i < header.size(); i++) row.put(header.get(i), i < cells.size() ? cells.get(i) : "");
				rows.add(row);
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return rows;
	}

	/** Splits one CSV line; a cell in double quotes may hold commas. */
	private static List<String> split(String line) {
		List<String> cells = new ArrayList<String>();
		StringBuilder cell = new StringBuilder();
		boolean quoted = false;
		for (char c : line.toCharArray()) {
			if (c == '"') quoted = !quoted;
			else if (c == ',' && !quoted) {
				cells.add(cell.toString());
				cell.setLength(0);
			} else cell.append(c);
		}
		cells.add(cell.toString());
		return cells;
	}
}
