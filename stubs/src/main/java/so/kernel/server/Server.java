/*
 * Stand-in for the document server: keeps the documents the desk stores, answers the start of a
 * transaction and the middle events the documents call, computed from the historized tables
 * (Tables) and the stored documents.
 */
package so.kernel.server;

import java.util.ArrayList;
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
	 * Keeps the document: its id is the content of its first key when that holds a number, else
	 * the next id, written into that key when it is empty.
	 */
	public int store(Document doc) {
		String cls = doc.getClass().getName();
		DataField key = firstKey(doc);
		int id = key != null && key.getInt(0) > 0 ? key.getInt(0) : nextId(cls);
		if (key != null && key.getString("").trim().isEmpty()) key.tryToSetContent(id);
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
		return true;
	}

	private static DataField firstKey(DataSet node) {
		List<DataField> all = new ArrayList<DataField>();
		node.collectFields(all);
		for (DataField f : all)
			if (f.isKey()) return f;
		return null;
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
			return usedQuantity(data);
		case 1222:
			return usedWeight(data);
		default:
			return new TransactionEvent(new IllegalArgumentException("Unknown middle event " + code));
		}
	}

	private TransactionEvent tariffLookup(DataSet data) {
		return new TransactionEvent(new UnsupportedOperationException("tariffLookup"));
	}

	private TransactionEvent newCodeCheck(DataSet data) {
		return new TransactionEvent(new UnsupportedOperationException("newCodeCheck"));
	}

	private TransactionEvent hs6Description(DataSet data) {
		return new TransactionEvent(new UnsupportedOperationException("hs6Description"));
	}

	private TransactionEvent quotaCommodity(DataSet data) {
		return new TransactionEvent(new UnsupportedOperationException("quotaCommodity"));
	}

	private TransactionEvent quotaOverlap(DataSet data) {
		return new TransactionEvent(new UnsupportedOperationException("quotaOverlap"));
	}

	private TransactionEvent usedQuantity(DataSet data) {
		return new TransactionEvent(new UnsupportedOperationException("usedQuantity"));
	}

	private TransactionEvent usedWeight(DataSet data) {
		return new TransactionEvent(new UnsupportedOperationException("usedWeight"));
	}
}
