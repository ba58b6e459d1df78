/*
 * Runs on D_Dec's DOCUMENT_INIT event and leaves the document as it is.
 */
package un.asytar.Decision;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_Init_Document extends Rule implements C_Dec {

	public void apply(KernelEvent e) {
	}
}
