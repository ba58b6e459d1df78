/*
 * Rule that, when its triggering field is enabled, nulls the tax results held in the tariff
 * document. It clears the TAR attribute, the six values of each TAX/LIN line and the code and name
 * of each ATD/DOC line.
 */
package un.asytar.tariff;

import so.kernel.core.DataField;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_CleanTaxe extends Rule implements C_Tar {
    private transient DataField d1 = null;
    private transient DataField d2 = null;
   
    public R_CleanTaxe() {
    }

    public void apply(KernelEvent e) {
        DataField d = e.getDataField();

        if (d.isEnabled() == false)
            return;

        D_Tar doc = (D_Tar) d.getDocument();
       
        doc.ds("TAR").de("ATT").tryToSetContent(null);
        
        KNumberedSubDataSet itm_tax_sds = (KNumberedSubDataSet) doc.ds("TAX").ds("LIN");

        // Sub-documents are numbered from 1, so the loop runs up to and including
        // countDocuments(). The lines themselves remain; only their contents are set to null.
        for (int j = 1; j <= itm_tax_sds.countDocuments(); j++) {
            DS_Tax tax = (DS_Tax) itm_tax_sds.at(j);
            tax.de("COD").tryToSetContent(null);
            tax.de("BSE").tryToSetContent(null); 
            tax.de("RAT").tryToSetContent(null);
            tax.de("AMT").tryToSetContent(null);
            tax.de("MOP").tryToSetContent(null);
            tax.de("TYP").tryToSetContent(null);
        }
        
        KNumberedSubDataSet itm_atd_sds = (KNumberedSubDataSet) doc.ds("ATD").ds("DOC");
        
        for (int j = 1; j <= itm_atd_sds.countDocuments(); j++) {
            DS_Att att = (DS_Att) itm_atd_sds.at(j);
            att.de("COD").tryToSetContent(null);
            att.de("NAM").tryToSetContent(null);
        }
              
    }
}
