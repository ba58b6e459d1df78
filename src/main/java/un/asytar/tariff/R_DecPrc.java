/*
 * Rule that checks the type of procedure against the customs procedure code: the procedure value
 * must equal the first character of the customs code. Nothing is checked while either value is
 * empty. When the declaration type is empty, the procedure value is cleared instead of compared.
 */
package un.asytar.tariff;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;

public class R_DecPrc extends Rule implements C_Tar {
    public void apply(KernelEvent e) {

        DataField d = e.getDataField();
        D_Tar doc = (D_Tar) d.getDocument();
        
        String proc = doc.ds("TAX").ds("TYP").de("PRC").getString(""); 
        if (("").equals(proc)) return;
        String proc4 = doc.ds("TAX").ds("CUS").de("COD").getString("");
        if (("").equals(proc4)) return;
        
        // With both codes set but no declaration type, PRC is reset to an empty string and no
        // comparison is made.
        if (doc.ds("TAX").ds("TYP").de("DEC").getString("").equals("")){
            doc.ds("TAX").ds("TYP").de("PRC").setString("");
            return;
        }
      
        // Si les deux procédures ne sont pas compatibles, on signale une erreur
        if (((proc.equals("") == false) && (proc4.equals("") == false))) {
            // Only the first character of the customs code is compared, so PRC "4" fits COD
            // "4000", while PRC "7" against "4000" sets an error on all three fields. proc4 is
            // non-empty here, so substring(0, 1) has a character to take.
            if (proc4.substring(0, 1).equals(proc) == false) {
                setError(getList(new MessageDestination[] {
                                doc.ds("TAX").ds("CUS").de("COD"),
                                doc.ds("TAX").ds("TYP").de("PRC"),
                                doc.ds("TAX").ds("TYP").de("DEC") }),
                                              lng("Incompatibly between Customs Procedure Code and Type of Procredure"),
                                              getList(new MessageDestination[] {
                                               doc.ds("TAX").ds("CUS").de("COD"),
                                                doc.ds("TAX").ds("TYP").de("DEC"),
                                                doc.ds("TAX").ds("TYP").de("PRC")}));
                              
            }
        }
    }

    /**
     * Builds the localized message for the given English text under the un.asytar name through
     * IntlObj.
     */
    private static String lng(String property) {
        return IntlObj.createMessage("un.asytar", property);
    }
}
