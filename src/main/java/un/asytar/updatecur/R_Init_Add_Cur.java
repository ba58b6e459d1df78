/*
 * On row init, opens COD, REF and NRAT for input and locks NAM and ORAT, which R_VAL_Cur fills
 * from the code and the rate history.
 */
package un.asytar.updatecur;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_Init_Add_Cur extends Rule implements C_UpCur {
    private transient D_UpCur doc = null;
    public R_Init_Add_Cur(D_UpCur doc) {
        this.doc=doc;
    }
    
    public void apply(KernelEvent e) {
        // Init events carrying anything other than a currency row are ignored.
        if (e.getData() instanceof DS_Cur) {
            DS_Cur addCur = (DS_Cur)e.getData();
            DataField cod = addCur.de(COD);
            DataField nam = addCur.de(NAM);
            DataField ref = addCur.de(REF);
            DataField orat = addCur.de(ORAT);
            DataField nrat = addCur.de(NRAT);
            cod.setEnabled(true);
            nam.setEnabled(false);
            ref.setEnabled(true);
            orat.setEnabled(false);
            nrat.setEnabled(true);
        }
    }
}
