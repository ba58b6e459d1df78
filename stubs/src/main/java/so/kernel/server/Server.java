/*
 * Stand-in for the document server: keeps the documents the desk stores, answers the start of a
 * transaction and the middle events the documents call, computed from the historized tables
 * (Tables) and the stored documents.
 */
package so.kernel.server;

import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.Document;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.TransactionEvent;
import so.util.calendar.DateValue;

public class Server {
	/** Stored documents by class name, then id, as path to content. */
	private final Map<String, TreeMap<Integer, Map<String, Object>>> stored = new LinkedHashMap<String, TreeMap<Integer, Map<String, Object>>>();
	/** The id each document was loaded from. */
	private final Map<Document, Integer> ids = new IdentityHashMap<Document, Integer>();

	public TreeMap<Integer, Map<String, Object>> stored(String className) {
		TreeMap<Integer, Map<String, Object>> docs = stored.get(className);
		if (docs == null) stored.put(className, docs = new TreeMap<Integer, Map<String, Object>>());
		return docs;
	}

	public int nextId(String className) {
		TreeMap<Integer, Map<String, Object>> docs = stored(className);
		return docs.isEmpty() ? 1 : docs.lastKey() + 1;
	}

	/** NUM, the next number for the class; ULN, the login; UNAM, user.fullname or the login. */
	public DataSet startTransaction(Document doc) {
		DataSet result = new DataSet();
		String login = System.getProperty("user.name");
		result.add("NUM").tryToSetContent(nextId(doc.getClass().getName()));
		result.add("ULN").tryToSetContent(login);
		result.add("UNAM").tryToSetContent(System.getProperty("user.fullname", login));
		return result;
	}

	/**
	 * Keeps the document: it replaces the one it was loaded from, else the stored one
	 * of its class whose key fields hold the same values; otherwise it takes the next id, written
	 * into its first key when that is empty.
	 */
	public int store(Document doc) {
		String cls = doc.getClass().getName();
		List<DataField> keys = keys(doc);
		Integer id = ids.get(doc);
		if (id == null && !keys.isEmpty())
			for (Map.Entry<Integer, Map<String, Object>> e : stored(cls).entrySet()) {
				boolean same = true;
				for (DataField k : keys)
					same &= text(e.getValue().get(k.getPath())).equals(k.getString(""));
				if (same) id = e.getKey();
			}
		if (id == null) id = nextId(cls);
		if (!keys.isEmpty() && keys.get(0).getString("").trim().isEmpty()) keys.get(0).tryToSetContent(id);
		Map<String, Object> fields = new LinkedHashMap<String, Object>();
		collect(doc, "", fields);
		stored(cls).put(id, fields);
		return id;
	}

	/** Fills the document with a stored one; false when there is none with that id. */
	public boolean load(Document doc, int id) {
		Map<String, Object> fields = stored(doc.getClass().getName()).get(id);
		if (fields == null) return false;
		for (Map.Entry<String, Object> f : fields.entrySet()) {
			Data node = doc.node(f.getKey(), true);
			if (node instanceof DataField) {
				((DataField) node).tryToSetContent(f.getValue());
				((DataField) node).changeOriginalContent();
			}
		}
		ids.put(doc, id);
		return true;
	}

	private static List<DataField> keys(DataSet node) {
		List<DataField> all = new ArrayList<DataField>();
		List<DataField> keys = new ArrayList<DataField>();
		node.collectFields(all);
		for (DataField f : all)
			if (f.isKey()) keys.add(f);
		return keys;
	}

	/** A stored content as a field would read it. */
	public static String text(Object content) {
		DataField f = new DataField();
		f.tryToSetContent(content);
		return f.getString("");
	}

	/** Every filled field by path; empty items are left out and the others numbered anew. */
	private static void collect(DataSet node, String prefix, Map<String, Object> out) {
		for (Data d : node.getChildren()) {
			String path = prefix + d.getName();
			if (d instanceof DataField) {
				if (((DataField) d).getContent() != null) out.put(path, ((DataField) d).getContent());
			} else if (d instanceof KNumberedSubDataSet) {
				KNumberedSubDataSet list = (KNumberedSubDataSet) d;
				int n = 0;
				for (int i = 1; i <= list.countDocuments(); i++) {
					KNumberedSubDocument item = list.at(i);
					if (!item.isEmpty()) collect(item, path + "." + (++n) + ".", out);
				}
			} else {
				collect((DataSet) d, path + ".", out);
			}
		}
	}

	/** Answers a middle event; an unknown code gives an exception. */
	public TransactionEvent applyMiddleEvent(Document doc, int code, DataSet data) {
		DataSet result = new DataSet();
		switch (code) {
		case 9048:
			result.add("DAT").tryToSetContent(new DateValue(System.currentTimeMillis()));
			return new TransactionEvent(result);
		case 2084:
			return tariffLookup(data);
		case 2087:
			return newCodeCheck(data);
		case 2089:
			return hs6Description(data);
		case 1175:
			return quotaCommodity(data);
		case 1217:
			return quotaOverlap(data);
		case 1221:
			return used(data, "QTY", "INSTANCE_ID", "KEY_ITM_NBR", "TAR_SUP_COD");
		case 1222:
			return used(data, "WGT", "INSTANCE_ID", "KEY_ITM_NBR");
		default:
			return new TransactionEvent(new IllegalArgumentException("Unknown middle event " + code));
		}
	}

	/**
	 * 2084: the UN_TAR_TAB row at DAT of HS6_COD [+ TAR_PR1 [+ TAR_PR2]]; a code given to TAR_PR1
	 * only is its 8-digit base (TAR_PR2 "00"). FLG, whether there is one; DSC, its TAR_DSC.
	 */
	private TransactionEvent tariffLookup(DataSet data) {
		String hs6 = data.de("HS6_COD") == null ? null : data.de("HS6_COD").getString("").trim();
		String pr1 = data.de("TAR_PR1") == null ? null : data.de("TAR_PR1").getString("").trim();
		String pr2 = data.de("TAR_PR2") == null ? (pr1 == null ? null : "00") : data.de("TAR_PR2").getString("").trim();
		Date dat = data.de("DAT") == null ? null : (Date) data.de("DAT").getContent();
		Map<String, String> found = null;
		for (Map<String, String> row : Tables.rows("UN_TAR_TAB", dat))
			if (row.get("HS6_COD").equals(hs6) && (pr1 == null || row.get("TAR_PR1").equals(pr1))
					&& (pr2 == null || row.get("TAR_PR2").equals(pr2))) {
				found = row;
				break;
			}
		DataSet result = new DataSet();
		result.add("FLG").tryToSetContent(found != null);
		if (found != null) result.add("DSC").tryToSetContent(found.get("TAR_DSC"));
		return new TransactionEvent(result);
	}

	/**
	 * 2087: for HS6_COD + TAR_PR1 [+ TAR_PR2, else "00"] at DAT in UN_TAR_TAB: FLG, the code exists;
	 * FLG_BASE, its 8-digit base (TAR_PR2 "00") exists; FLG10, the code is a new national code
	 * (TAR_PR2 not "00", not in the table) under that base; DSC, the base's TAR_DSC when there is a base.
	 */
	private TransactionEvent newCodeCheck(DataSet data) {
		String hs6 = data.de("HS6_COD") == null ? "" : data.de("HS6_COD").getString("").trim();
		String pr1 = data.de("TAR_PR1") == null ? "" : data.de("TAR_PR1").getString("").trim();
		String pr2 = data.de("TAR_PR2") == null ? "00" : data.de("TAR_PR2").getString("").trim();
		Date dat = data.de("DAT") == null ? null : (Date) data.de("DAT").getContent();
		boolean exact = false;
		String baseDsc = null;
		for (Map<String, String> row : Tables.rows("UN_TAR_TAB", dat)) {
			if (!row.get("HS6_COD").equals(hs6) || !row.get("TAR_PR1").equals(pr1)) continue;
			if (row.get("TAR_PR2").equals(pr2)) exact = true;
			if (row.get("TAR_PR2").equals("00")) baseDsc = row.get("TAR_DSC");
		}
		DataSet result = new DataSet();
		result.add("FLG").tryToSetContent(exact);
		result.add("FLG_BASE").tryToSetContent(baseDsc != null);
		result.add("FLG10").tryToSetContent(!pr2.equals("00") && !exact && baseDsc != null);
		if (baseDsc != null) result.add("DSC").tryToSetContent(baseDsc);
		return new TransactionEvent(result);
	}

	/** 2089: RES, the HS6_DSC of HS6_COD in UN_HS6_TAB at DAT, or "". */
	private TransactionEvent hs6Description(DataSet data) {
		String hs6 = data.de("HS6_COD") == null ? "" : data.de("HS6_COD").getString("").trim();
		Date dat = data.de("DAT") == null ? null : (Date) data.de("DAT").getContent();
		String dsc = "";
		for (Map<String, String> row : Tables.rows("UN_HS6_TAB", dat))
			if (row.get("HS6_COD").equals(hs6)) dsc = row.get("HS6_DSC");
		DataSet result = new DataSet();
		result.add("RES").tryToSetContent(dsc);
		return new TransactionEvent(result);
	}

	/**
	 * 1175: the first UN_TAR_TAB row at DAT whose code HS6_COD + TAR_PR1 + TAR_PR2 starts with COD
	 * (a 10-digit code, or a shorter heading or base): DSC, its TAR_DSC, and UM1, its TAR_UM1; no
	 * DSC when there is none.
	 */
	private TransactionEvent quotaCommodity(DataSet data) {
		String cod = data.de("COD").getString("").trim();
		DataSet result = new DataSet();
		for (Map<String, String> row : Tables.rows("UN_TAR_TAB", (Date) data.de("DAT").getContent()))
			if (!cod.isEmpty() && (row.get("HS6_COD") + row.get("TAR_PR1") + row.get("TAR_PR2")).startsWith(cod)) {
				result.add("DSC").tryToSetContent(row.get("TAR_DSC"));
				result.add("UM1").tryToSetContent(row.get("TAR_UM1"));
				break;
			}
		return new TransactionEvent(result);
	}

	/**
	 * ERR "1" when a stored quota other than DOCID has the same code, administration and office
	 * and a validity period sharing a day with BEG..END (an empty date leaves that side open).
	 */
	private TransactionEvent quotaOverlap(DataSet data) {
		Date beg = (Date) ((DataField) data.node("QUO.DAT.BEG", false)).getContent();
		Date end = (Date) ((DataField) data.node("QUO.DAT.END", false)).getContent();
		boolean overlap = false;
		for (Map.Entry<Integer, Map<String, Object>> e : stored("un.asytar.quota.D_Quota").entrySet()) {
			if (e.getKey() == data.de("DOCID").getInt(0)) continue;
			boolean same = true;
			for (String path : new String[] { "QUO.COD", "QUO.ADM.COD", "QUO.CUO.COD" })
				same &= text(e.getValue().get(path)).trim().equals(((DataField) data.node(path, false)).getString("").trim());
			Date from = (Date) e.getValue().get("QUO.DAT.BEG");
			Date to = (Date) e.getValue().get("QUO.DAT.END");
			overlap |= same && (end == null || from == null || !from.after(end)) && (to == null || beg == null || !beg.after(to));
		}
		DataSet result = new DataSet();
		result.add("ERR").tryToSetContent(overlap ? "1" : "0");
		return new TransactionEvent(result);
	}

	/**
	 * 1221 / 1222: the column (QTY or WGT) summed over the declaration usage rows of UN_QUO_USE
	 * whose key columns hold the values of the request.
	 */
	private TransactionEvent used(DataSet data, String column, String... keys) {
		double sum = 0;
		for (Map<String, String> row : Tables.rows("UN_QUO_USE", null)) {
			boolean match = true;
			for (String key : keys)
				match &= row.get(key).equals(data.de(key).getString(""));
			if (match && !row.get(column).isEmpty()) sum += Double.parseDouble(row.get(column));
		}
		DataSet result = new DataSet();
		result.add(column).tryToSetContent(sum);
		return new TransactionEvent(result);
	}
}
