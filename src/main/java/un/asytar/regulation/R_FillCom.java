/*
 * Verify rule on the commentary field: it empties COM_COD by firing DEL_COM_COD for each row, then
 * writes the commentary's whitespace-separated words into rows 1, 2, 3 and so on.
 */
package un.asytar.regulation;

import java.util.StringTokenizer;

import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_FillCom extends Rule implements C_Reg {

    public R_FillCom() {
    }

    public void apply(KernelEvent e) {
        D_Reg doc = (D_Reg)e.getDataField().getDocument();
        // With "" as the fallback, an empty commentary writes no rows after the deletes.
        String value = doc.ds(IDE).de(COM).getString("");
        
        StringTokenizer st = new StringTokenizer (value);
        int i = 0;

        KNumberedSubDataSet sds = (KNumberedSubDataSet)doc.ds(COM_COD);
        // Fires a delete for each entry, from the last one down, so every entry goes.
        for (int j = sds.countDocuments(); j >= 1; j --)
        doc.fire(new KernelEvent (sds.at(j), DEL_COM_COD));

        while (st.hasMoreTokens()) {
            i++;
            sds.at(i).de(COD).setString(st.nextToken());
        }
    }
}
