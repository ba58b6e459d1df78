/*
 * Keeps each MAJ.TXE field editable only while the MAJ.VAL field of the same name is empty, each
 * time it runs for an enabled VAL field.
 */
package un.asytar.tariff;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_CheckTaxValues extends Rule implements  C_Tar {
    public R_CheckTaxValues() {
    }

    public void apply(KernelEvent e) {
        DataField d = e.getDataField();
        if(!d.isEnabled())
            return;

        D_Tar doc = (D_Tar) d.getDocument();
        String taxe = d.getString("");
        // The matching tax field stays editable only while no value is entered
        if("".equals(taxe)){
            // The lookup by d's name works because TXE declares the same T01..T15 names as VAL.
            doc.ds(MAJ).ds(TXE).de(d.getName().toString()).setEnabled(true);
            return;
        }
        doc.ds(MAJ).ds(TXE).de(d.getName().toString()).setEnabled(false);

    }
}
