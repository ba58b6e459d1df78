/*
 * Validates a quota item's currency code by checking that the UN_RAT_TAB table holds it under
 * CUR_COD at the quota's WDE date, and flags the field otherwise. apply skips disabled or blank
 * fields and fields with no item, then delegates to isCurCodValid.
 */
package un.asytar.quota;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.HTVerifier;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

/**
 *  CHECK CURRENCY CODE IN THE TABLE <CODE>UN_RAT_TAB</CODE>
 *  (looked up by CUR_COD at the document's WDE date)
 */
public class R_ChkCurCod extends Rule implements C_Quota {
    public void apply(KernelEvent e) {
        DataField d = e.getDataField();
        if (!d.isEnabled())
            return;
        // Blank codes are left to other rules; only a non-empty value is looked up.
        if (d.getString("").trim().equals("")) {
            return;
        }
        D_Quota quota = (D_Quota) d.getDocument();
        DS_QuotaItem itm = (DS_QuotaItem) d.getSubDocument();
        if (itm == null)
            return;
        // The trimmed value is passed, so surrounding spaces never cause a mismatch.
        if (!isCurCodValid(quota, itm, d.getString("").trim())) {
            setError(d, lng("Invalid currency code"),
                        KernelEventConstants.DATA_VERIFY);
            return;
        }
    }

    public boolean isCurCodValid(KDocument quota, KNumberedSubDocument qItem, String curCod) {
        String ratTab = "UN_RAT_TAB";
        if (curCod.equals("")) {
        	return true;
        }
        // The lookup is dated by WDE, so a code is accepted only if the table holds it at that
        // date.
        HTVerifier verifier = HTVerifier.HTVerifierFactory.getCurrentFactory().getVerifier(quota);
        Date wde = (Date) quota.de("WDE").getContent();
        boolean found = verifier.contains(ratTab, wde, "CUR_COD", curCod);
        return found;  	
    }

    private static String lng(String property) {
        return IntlObj.createMessage("un.asytar.quota",property);
    }
}
