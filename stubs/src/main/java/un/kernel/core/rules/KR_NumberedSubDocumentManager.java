/*
 * Stand-in for the document kernel: appends an item to a numbered list on its new-code event and
 * removes the item the event comes from on its delete-code event.
 */
package un.kernel.core.rules;

import so.kernel.core.Data;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class KR_NumberedSubDocumentManager extends Rule {
	private final KNumberedSubDataSet list;
	private final int newCode;
	private final int delCode;

	public KR_NumberedSubDocumentManager(DataSet list, int newCode, int delCode) {
		this.list = (KNumberedSubDataSet) list;
		this.newCode = newCode;
		this.delCode = delCode;
	}

	protected void apply(KernelEvent e) {
		if (e.getCode() == newCode) {
			list.newItem();
		} else if (e.getCode() == delCode && e.getSource() instanceof Data) {
			Data source = (Data) e.getSource();
			KNumberedSubDocument item = source instanceof KNumberedSubDocument ? (KNumberedSubDocument) source
					: source.getSubDocument();
			if (item != null && item.getParent() == list) list.remove(item);
		}
	}
}
