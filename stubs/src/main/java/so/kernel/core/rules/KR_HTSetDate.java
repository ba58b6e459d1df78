/*
 * Stand-in for the document kernel: sets the date at which a document reads a historized table,
 * from the given field when it holds a Date, else from the verified field.
 */
package so.kernel.core.rules;

import java.util.Date;

import so.kernel.core.DataField;
import so.kernel.core.Document;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class KR_HTSetDate extends Rule {
	private final Document doc;
	private final String table;
	private final DataField field;

	public KR_HTSetDate(Document doc, String table, DataField field) {
		this.doc = doc;
		this.table = table;
		this.field = field;
	}

	protected void apply(KernelEvent e) {
		Object date = field != null && field.getContent() instanceof Date ? field.getContent()
				: e.getDataField() != null ? e.getDataField().getContent() : null;
		if (date instanceof Date) doc.setTableDate(table, (Date) date);
	}
}
