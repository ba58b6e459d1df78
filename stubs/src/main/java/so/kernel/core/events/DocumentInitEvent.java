/*
 * Stand-in for the document kernel: DOCUMENT_INIT, carrying the start-transaction result.
 */
package so.kernel.core.events;

import so.kernel.core.DataSet;
import so.kernel.core.Document;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;

public class DocumentInitEvent extends KernelEvent {
	private final DataSet startTransactionResult;

	public DocumentInitEvent(Document doc, DataSet startTransactionResult) {
		super(doc, KernelEventConstants.DOCUMENT_INIT);
		this.startTransactionResult = startTransactionResult;
	}

	public DataSet getStartTransactionResult() {
		return startTransactionResult;
	}
}
