/*
 * Stand-in for the document kernel: an XML spec of a document, a root with elements and attributes
 * bound to paths. An element bound to a numbered list repeats per item, its children read from
 * the item; a missing field gives empty text.
 */
package so.kernel.core.xml;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import so.kernel.core.DataField;
import so.kernel.core.DataPath;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;

public class Document2XMLSpec {
	private Element root;

	/** One element of the spec. */
	public static class Element {
		final String name;
		final DataPath path;
		final List<Element> children = new ArrayList<Element>();
		final List<Object[]> attributes = new ArrayList<Object[]>();
		boolean date;

		Element(String name, DataPath path) {
			this.name = name;
			this.path = path;
		}
	}

	public static DataPath ds(String name) {
		return new DataPath(name);
	}

	public static DataPath de(String name) {
		return new DataPath(name);
	}

	public Element createRoot(String name) {
		return root = new Element(name, null);
	}

	public Element createElement(Element parent, String name, DataPath path) {
		Element e = new Element(name, path);
		parent.children.add(e);
		return e;
	}

	public void setAttributeInt(Element element, String name, DataPath path) {
		element.attributes.add(new Object[] { name, path });
	}

	public void setString(Element element) {
	}

	public void setDate(Element element, int format) {
		element.date = true;
	}

	/** The document as XML text through this spec. */
	public String toXml(DataSet doc) {
		StringBuilder out = new StringBuilder();
		write(root, doc, out, "");
		return out.toString();
	}

	private void write(Element e, DataSet node, StringBuilder out, String indent) {
		DataSet list = e.path == null ? null : e.path.dataSet(node);
		if (list instanceof KNumberedSubDataSet) {
			KNumberedSubDataSet items = (KNumberedSubDataSet) list;
			for (int i = 1; i <= items.countDocuments(); i++) writeOne(e, items.at(i), out, indent);
		} else {
			writeOne(e, node, out, indent);
		}
	}

	private void writeOne(Element e, DataSet node, StringBuilder out, String indent) {
		out.append(indent).append('<').append(e.name);
		for (Object[] a : e.attributes)
			out.append(' ').append(a[0]).append("=\"").append(escape(text(((DataPath) a[1]).field(node), false))).append('"');
		if (e.children.isEmpty()) {
			String text = e.path == null ? "" : text(e.path.field(node), e.date);
			out.append('>').append(escape(text)).append("</").append(e.name).append(">\n");
			return;
		}
		out.append(">\n");
		for (Element child : e.children) write(child, node, out, indent + "  ");
		out.append(indent).append("</").append(e.name).append(">\n");
	}

	private static String text(DataField f, boolean date) {
		if (f == null) return "";
		if (date && f.getContent() instanceof Date) return new SimpleDateFormat("yyyy-MM-dd").format((Date) f.getContent());
		return f.getString("");
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
