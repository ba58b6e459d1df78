/*
 * Stand-in for the document kernel: sent to an attached finder's rules with the chosen result.
 */
package so.kernel.core.events;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;

public class AttachedFinderImportEvent extends KernelEvent {
	private final DataSet resultDoc;

	public AttachedFinderImportEvent(DataField field, DataSet resultDoc) {
		super(field, KernelEventConstants.ATTACHED_FINDER_IMPORT);
		this.resultDoc = resultDoc;
	}

	public DataSet getResutlDoc() {
		return resultDoc;
	}
}
