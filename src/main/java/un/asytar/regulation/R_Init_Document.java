package un.asytar.regulation;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * Registered for DOCUMENT_INIT on D_Reg; it leaves the document as it is.
 */
public class R_Init_Document extends Rule implements C_Reg {

    public R_Init_Document() {
    }

    public void apply(KernelEvent e) {
    }
}
