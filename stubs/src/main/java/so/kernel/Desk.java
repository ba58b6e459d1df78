/*
 * Stand-in for the host program: the desk. It reads commands from a file named on its command
 * line, else from standard input, one per line, opens the project's documents and table editors
 * through the stand-in kernel and server, and prints what comes back (see README).
 * It holds no business rule of its own.
 */
package so.kernel;

import static so.kernel.server.Server.text;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import so.hte.D_HTE;
import so.kernel.core.AttachedFinder;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.DataPath;
import so.kernel.core.DataSet;
import so.kernel.core.FindItemStructure;
import so.kernel.core.FinderInfo;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.events.DocumentInitEvent;
import so.kernel.core.persistence.DesktopInputStream;
import so.kernel.core.persistence.DesktopOutputStream;
import so.kernel.core.xml.Document2XMLSpec;
import so.kernel.server.Server;
import so.kernel.server.Tables;

public class Desk {
	private final Server server = new Server();
	private KDocument doc;
	private D_HTE editor;
	private PrintWriter out;

	public static void main(String[] args) throws IOException {
		BufferedReader in = new BufferedReader(args.length > 0
				? new InputStreamReader(new FileInputStream(args[0]), "UTF-8")
				: new InputStreamReader(System.in, "UTF-8"));
		PrintWriter out = new PrintWriter(System.out, true);
		new Desk().run(in, out);
		out.flush();
	}

	/** Runs a script and returns what the desk printed. */
	public String run(String script) {
		StringWriter text = new StringWriter();
		try {
			run(new BufferedReader(new StringReader(script)), new PrintWriter(text, true));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return text.toString();
	}

	public KDocument getDocument() {
		return doc;
	}

	public Server getServer() {
		return server;
	}

	void run(BufferedReader in, PrintWriter out) throws IOException {
		this.out = out;
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (line.trim().isEmpty() || line.trim().startsWith("#")) continue;
			out.println("> " + line);
			try {
				command(line);
			} catch (Exception e) {
				out.println("exception: " + e);
			}
		}
	}

	private void command(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		String cmd = words[0];
		if (cmd.equals("open")) {
			open(words(line));
			return;
		}
		if (cmd.equals("row")) {
			row(words(line));
			return;
		}
		if (doc == null) {
			out.println("no document is open");
			return;
		}
		if (cmd.equals("set") && words.length >= 2) set(words[1], rest(line, 2));
		else if (cmd.equals("fire") && words.length >= 2) fire(words[1], words.length > 2 ? words[2] : null);
		else if (cmd.equals("verify")) verify();
		else if (cmd.equals("show")) show(words.length > 1 ? words[1] : null);
		else if (cmd.equals("store")) out.println("stored #" + server.store(doc));
		else if (cmd.equals("find")) find(words(line).toArray(new String[0]));
		else if (cmd.equals("xml")) xml();
		else if (cmd.equals("save") && words.length == 2) save(words[1]);
		else if (cmd.equals("load") && words.length == 2) load(words[1]);
		else if (cmd.equals("pick") && words.length == 2) pick(words[1]);
		else if (cmd.equals("list") && words.length == 2) list(words[1]);
		else out.println("unknown command: " + line.trim());
	}

	/** Words of a line, a quoted word kept whole. */
	private static List<String> words(String line) {
		List<String> words = new ArrayList<String>();
		Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line);
		while (m.find()) words.add(m.group(1) != null ? m.group(1) : m.group(2));
		return words;
	}

	/** The rest of the line after n words and the one space after them. */
	private static String rest(String line, int n) {
		Matcher m = Pattern.compile("^\\s*(\\S+\\s){" + n + "}").matcher(line);
		return m.find() ? line.substring(m.end()) : "";
	}

	// --- open ----------------------------------------------------------------------------------

	private void open(List<String> w) throws Exception {
		if (w.size() < 2) {
			out.println("usage: open CLASS [OPCLASS [OPERATION [ID]]]");
			return;
		}
		Class<?> cls;
		try {
			cls = Class.forName(w.get(1));
		} catch (ClassNotFoundException e) {
			out.println("unknown class: " + w.get(1));
			return;
		}
		if (D_HTE.class.isAssignableFrom(cls)) {
			editor = (D_HTE) cls.newInstance();
			editor.open();
			out.println("editor " + editor.getTable() + " columns " + editor.getColumns());
			return;
		}
		if (!KDocument.class.isAssignableFrom(cls)) {
			out.println("not a document: " + w.get(1));
			return;
		}
		String opClass = w.size() > 2 ? w.get(2) : "New";
		String operation = w.size() > 3 ? w.get(3) : opClass;
		KDocument d = (KDocument) cls.newInstance();
		d.define();
		d.attach(server, opClass, operation);
		Global.setClient(true);
		if (w.size() > 4 && !server.load(d, Integer.parseInt(w.get(4)))) {
			out.println("no stored document #" + w.get(4));
			return;
		}
		doc = d;
		editor = null;
		d.fire(new DocumentInitEvent(d, server.startTransaction(d)));
		out.println("opened " + cls.getSimpleName() + " under " + opClass + "/" + operation);
	}

	// --- entry and events ----------------------------------------------------------------------

	private void set(String path, String value) {
		Data node = doc.node(path, true);
		if (!(node instanceof DataField)) {
			out.println("no field " + path);
			return;
		}
		DataField f = (DataField) node;
		if (!f.isEnabled()) {
			out.println("refused: " + path + " is disabled");
			return;
		}
		Object content = parse(value);
		if (f.isDateType() && content instanceof String) {
			out.println("refused: " + path + " takes a date dd/MM/yyyy");
			return;
		}
		long stamp = DataField.lastStamp();
		f.tryToSetContent(content);
		doc.fire(new KernelEvent(f, KernelEventConstants.DATA_VERIFY));
		List<String> after = errors(stamp);
		for (String e : after) out.println(e);
		if (after.isEmpty()) out.println("ok");
	}

	private static Object parse(String value) {
		if (value.isEmpty()) return null;
		if (value.matches("\\d\\d/\\d\\d/\\d\\d\\d\\d")) {
			try {
				SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
				f.setLenient(false);
				return f.parse(value);
			} catch (ParseException e) {
				return value;
			}
		}
		return value;
	}

	private void fire(String code, String path) {
		Integer c = code(code);
		if (c == null) {
			out.println("unknown event: " + code);
			return;
		}
		Object source = path == null ? doc : doc.node(path, false);
		if (source == null) {
			out.println("no node " + path);
			return;
		}
		doc.fire(new KernelEvent(source, c));
		out.println("fired " + code);
	}

	/** A number, or an int constant of the document's class (its C_ interface) or the kernel's. */
	private Integer code(String name) {
		if (name.matches("-?\\d+")) return Integer.parseInt(name);
		for (Class<?> c : new Class<?>[] { doc.getClass(), KernelEventConstants.class }) {
			try {
				Field f = c.getField(name);
				if (f.getType() == int.class) return f.getInt(null);
			} catch (Exception e) {
				// not there
			}
		}
		return null;
	}

	/** Full verify: DATA_VERIFY on every field in tree order but those of empty items, then DOCUMENT_VERIFY. */
	private void verify() {
		List<DataField> fields = new ArrayList<DataField>();
		doc.collectFields(fields);
		for (DataField f : fields) f.clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
		for (DataField f : fields) {
			KNumberedSubDocument item = f.getSubDocument();
			if (f.getDocument() != doc || (item != null && item.isEmpty())) continue;
			doc.fire(new KernelEvent(f, KernelEventConstants.DATA_VERIFY));
		}
		doc.fire(new KernelEvent(doc, KernelEventConstants.DOCUMENT_VERIFY));
		List<String> errors = errors(0);
		for (String e : errors) out.println(e);
		if (errors.isEmpty()) out.println("valid");
	}

	/** The errors set after the stamp. */
	private List<String> errors(long stamp) {
		List<String> errors = new ArrayList<String>();
		List<DataField> fields = new ArrayList<DataField>();
		doc.collectFields(fields);
		for (DataField f : fields)
			for (String m : f.getMessagesSince(stamp)) errors.add("ERROR " + f.getPath() + ": " + m);
		return errors;
	}

	private void show(String path) {
		Data node = path == null ? doc : doc.node(path, false);
		if (node == null) {
			out.println("no node " + path);
			return;
		}
		List<DataField> fields = new ArrayList<DataField>();
		node.collectFields(fields);
		for (DataField f : fields) {
			if (path == null && f.getContent() == null) continue;
			StringBuilder s = new StringBuilder(f.getPath()).append(" = ").append(f.getString(""));
			if (!f.isEnabled()) s.append(" (disabled)");
			if (f.isModified()) s.append(" (modified)");
			for (String m : f.getMessages()) s.append(" [").append(m).append(']');
			out.println(s);
		}
	}

	// --- server, finder, XML, desktop ----------------------------------------------------------

	private void find(String[] words) {
		FinderInfo fi = doc.getFinderInfo();
		Map<String, String> criteria = new LinkedHashMap<String, String>();
		for (int i = 1; i < words.length; i++) {
			String[] kv = words[i].split("=", 2);
			boolean searchable = false;
			for (Object[] s : fi.getSearchFields()) searchable |= s[0].toString().equals(kv[0]);
			if (!searchable || kv.length < 2) {
				out.println("not a search field: " + words[i]);
				return;
			}
			criteria.put(kv[0], kv[1]);
		}
		int found = 0;
		for (Map.Entry<Integer, Map<String, Object>> e : server.stored(doc.getClass().getName()).entrySet()) {
			boolean match = true;
			for (Map.Entry<String, String> c : criteria.entrySet())
				match &= text(e.getValue().get(c.getKey())).equals(c.getValue());
			if (!match) continue;
			found++;
			StringBuilder s = new StringBuilder("#" + e.getKey());
			for (Object[] v : fi.getViewFields())
				s.append(" | ").append(v[1]).append(": ").append(text(e.getValue().get(v[0].toString())));
			out.println(s);
		}
		if (found == 0) out.println("nothing found");
	}

	private void xml() throws Exception {
		String name = doc.getClass().getName();
		int dot = name.lastIndexOf('.');
		String xName = name.substring(0, dot + 1) + name.substring(dot + 1).replaceFirst("^D_", "X_");
		Class<?> x;
		try {
			x = Class.forName(xName);
		} catch (ClassNotFoundException e) {
			out.println("no XML spec " + xName);
			return;
		}
		Document2XMLSpec spec = (Document2XMLSpec) x.getMethod("getDocumentToXMLSpec").invoke(null);
		out.print(spec.toXml(doc));
	}

	private void save(String file) throws IOException {
		DesktopOutputStream sos = new DesktopOutputStream(new FileOutputStream(file), doc);
		doc.saveDesktop(sos);
		sos.close();
		out.println("saved " + file);
	}

	private void load(String file) throws Exception {
		DesktopInputStream sis = new DesktopInputStream(new FileInputStream(file), doc);
		doc.loadDesktop(sis);
		sis.close();
		out.println("loaded " + file);
	}

	private void pick(String path) {
		Data node = doc.node(path, false);
		AttachedFinder af = node instanceof DataField ? ((DataField) node).getAttachedFinder() : null;
		if (af == null) {
			out.println("no attached finder on " + path);
			return;
		}
		FinderInfo fi = af.prepare();
		out.println("finder " + af.getFinderName());
		for (Map.Entry<DataPath, FinderInfo.SearchableInfo> e : fi.getSearchFldInfos().entrySet()) {
			StringBuilder s = new StringBuilder(e.getKey().toString());
			for (FindItemStructure f = e.getValue().getFindItemStructure(); f != null; f = f.getOrStatement())
				s.append(f == e.getValue().getFindItemStructure() ? " " : " or ").append("op ")
						.append(f.getOperation()).append(' ').append(text(f.getFirstValue()));
			out.println(s);
		}
	}

	private void list(String table) {
		Date date = doc.getTableDate(table);
		if (date == null) {
			out.println(table + ": no date set");
			return;
		}
		out.println(table + " at " + text(date));
		for (Map<String, String> row : Tables.rows(table, date)) out.println(row.values());
	}

	private void row(List<String> words) {
		if (editor == null) {
			out.println("no table editor is open");
			return;
		}
		Map<String, String> values = new LinkedHashMap<String, String>();
		for (int i = 1; i < words.size(); i++) {
			String[] kv = words.get(i).split("=", 2);
			values.put(kv[0], kv.length > 1 ? kv[1] : "");
		}
		List<String> errors = editor.addRow(values);
		for (String e : errors) out.println("ERROR " + e);
		if (errors.isEmpty()) out.println("row " + editor.getDataPage().get(editor.getDataPage().size() - 1));
	}
}
