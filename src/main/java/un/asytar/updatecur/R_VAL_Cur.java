/*
 * Verifies a row's currency code and fills the row from history. A code of only spaces is shown as
 * no foreign currency; any other code is looked up in the rate table at the document validity date
 * to get the old rate and reference unit; a cleared code empties the unit and both rates and
 * clears their errors. It runs alongside R_ChkCurRef on COD.
 */
package un.asytar.updatecur;

import java.util.Date;
import java.util.Iterator;

import so.i18n.IntlObj;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.HTVerifier;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public class R_VAL_Cur extends Rule implements C_UpCur {

    D_UpCur doc = null;
    DS_Cur cur = null;
    R_VAL_Cur(D_UpCur doc, DS_Cur cur) {
        this.doc = doc;
        this.cur = cur;
    }

    public void apply(KernelEvent e) {

        // A exeuter si la verification doit se faire a partir du champ COD de la monnaie et qu'il y a une monnaie selectionnee.
        // Verification de la monnaie :
        // S'il n'y a pas de monnaie selectionnee, la monnaie est un blanc, l'utilisateur peut y remplir son taux de change
        // Sinon, le taux de la monnaie est celui de la derniere monnaie historique correspondant
        DataField d = e.getDataField();

        // Si le champ modifie est null :
        if (d == null) {
            // With no triggering field, the row's own COD is checked.
            d = cur.de(COD);
        }
        if (d!=null && d.isEnabled() && doc!=null && cur!=null) {
            String cur_cod = "";
            if (d!=null && d.getContent()!=null) {
                cur_cod=d.getContentString();
                // A non-null but blank code only sets NAM, and no rate is looked up.
                if (cur_cod.trim().equals("")) { // Affichage du NAM pour COD = blanc
                    cur.de(NAM).setString(lng("No foreign currency"));
                    cur.de(NAM).changeOriginalContent();
                    return;
                }
                // Rates are those valid at VDAT, the header date that defaults to the day after
                // the server date.
                setExchangeRate(doc,cur,cur_cod,(Date)doc.de(VDAT).getContent());
                return;
            } else if (d.isEnabled()){
                cur.de(COD).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
                cur.de(COD).setErrorStatus(Data.CORRECT);
                cur.de(NRAT).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
                cur.de(NRAT).setErrorStatus(Data.CORRECT);
                cur.de(NRAT).tryToSetContentNull();
                cur.de(REF).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
                cur.de(REF).setErrorStatus(Data.CORRECT);
                cur.de(REF).tryToSetContentNull();
                cur.de(ORAT).tryToSetContentNull();
            }
        }
    }

    // on recupere le taux de devise
    private void setExchangeRate(D_UpCur doc, DS_Cur cur, String cur_cod, Date validDate) {
        String ratTab = "UN_RAT_TAB";
        HTVerifier verifier = HTVerifier.HTVerifierFactory.getCurrentFactory().getVerifier(doc);
        //on va le parcourir
        Iterator it_rat = verifier.find(ratTab,validDate,  "RAT_EXC", "CUR_COD", cur_cod);
        Iterator it_ref = verifier.find(ratTab,validDate,  "CUR_REF", "CUR_COD", cur_cod );

        if (it_rat.hasNext()==true) {

            cur.de(ORAT).tryToSetContent(it_rat.next());
            cur.de(ORAT).changeOriginalContent();
        } else {
            // With no history for the code, the old rate is 0 and the unit below defaults to 1, so
            // a new currency starts at 1 unit.
            cur.de(ORAT).tryToSetContent(0);
        }

        if (it_ref.hasNext()==true) {
            cur.de(REF).tryToSetContent(it_ref.next());
            cur.de(REF).changeOriginalContent();
            cur.de(REF).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
            cur.de(REF).setErrorStatus(Data.CORRECT);
        } else {
            cur.de(REF).tryToSetContent(1);
            cur.de(REF).changeOriginalContent();
            cur.de(REF).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
            cur.de(REF).setErrorStatus(Data.CORRECT);
        }
        // Both iterators are handed back to the verifier once they have been read.
        if (it_rat!=null) {
            verifier.closeIterator(it_rat);
        }
        if (it_ref!=null) {
            verifier.closeIterator(it_ref);
        }
    }
    private static String lng(String property) {
    	return IntlObj.createMessage("un.asytar",property);
    }
}
