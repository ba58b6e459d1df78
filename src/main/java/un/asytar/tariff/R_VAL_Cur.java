/*
 * Rule on the currency code field that loads the exchange rate and reference for that code from
 * the UN_RAT_TAB table into TAX/RAT and TAX/REF. Both lookups use the document's WDE date. Nothing
 * happens during a View operation, and an empty code sets the rate to 1.
 */
package un.asytar.tariff;

import java.util.Date;
import java.util.Iterator;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.HTVerifier;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public class R_VAL_Cur extends Rule implements C_Tar {

    public R_VAL_Cur() {
    }

    public void apply(KernelEvent e) {

        DataField d = e.getDataField();
        D_Tar doc = (D_Tar) d.getDocument();
        if (doc == null) return;
 
        if ("View".equals(doc.getStartedOperation().getName())) return;
        
        String cur_cod = d.getString("").trim();
        
        // A blank code sets RAT to 1 and records it as original content, while REF is left as it
        // was.
        if (cur_cod.trim().equals("")) { 
           doc.ds("TAX").de("RAT").setDouble(1);
           doc.ds("TAX").de("RAT").changeOriginalContent();
           return;
        }
        
        // The rate and the reference are searched separately, so one can be found while the other
        // reports its own error.
        setExchangeRate(doc, cur_cod,(Date) doc.de("WDE").getContent());
        setReference(doc, cur_cod,(Date) doc.de("WDE").getContent());
    }  
    
    private void setExchangeRate(D_Tar doc, String cur_cod, Date wde) {
        String ratTab = "UN_RAT_TAB";
        
        HTVerifier verifier = HTVerifier.HTVerifierFactory.getCurrentFactory().getVerifier(doc);
        // find() yields the RAT_EXC values of rows whose CUR_COD equals the code. Only the first
        // value is used, and it is then recorded as original content.
        Iterator it = verifier.find(ratTab, wde, "RAT_EXC", "CUR_COD", cur_cod);
        if (it.hasNext()) {
            doc.ds("TAX").de("RAT").tryToSetContent(it.next());
            doc.ds("TAX").de("RAT").changeOriginalContent();
        } 
        else {
            // With no row, the rate becomes 0 instead of keeping the previous currency's rate, and
            // a DATA_VERIFY error is set on TAX/CUR/COD.
            doc.ds("TAX").de("RAT").tryToSetContent(0);
            setError(doc.ds("TAX").ds("CUR").de("COD"), lng("Currency exchange rate not found"), KernelEventConstants.DATA_VERIFY);
        }
        // The iterator is closed on both paths once the value is read.
        if (it != null) {
            verifier.closeIterator(it);
        }
    }

    /**
     * Same lookup as setExchangeRate, but it reads CUR_REF into TAX/REF and sets its own message
     * when nothing is found.
     */
    private void setReference(D_Tar doc, String cur_cod, Date wde) {
        String ratTab = "UN_RAT_TAB";
        
        HTVerifier verifier = HTVerifier.HTVerifierFactory.getCurrentFactory().getVerifier(doc);
        Iterator it = verifier.find(ratTab, wde, "CUR_REF", "CUR_COD", cur_cod);
        if (it.hasNext()) {

            doc.ds("TAX").de("REF").tryToSetContent(it.next());
            doc.ds("TAX").de("REF").changeOriginalContent();
        }
        else {
            doc.ds("TAX").de("REF").tryToSetContent(0);
            setError(doc.ds("TAX").ds("CUR").de("COD"), lng("Currency reference not found"), KernelEventConstants.DATA_VERIFY);
        }
        if (it != null) {
            verifier.closeIterator(it);
        }
    }

    private static String lng(String property) {
        return IntlObj.createMessage("un.asytar", property);
    }
}
