/*
 * Cross-checks one currency row: code, reference unit and new rate must be all filled or all
 * empty, and the unit and rate must be above zero. The check runs in three blocks, one centred on
 * each of these fields, and each block either clears errors or sets errors on the row's fields.
 * Later blocks overwrite statuses set by earlier ones, so the final state of a field is decided by
 * the last block that touches it.
 */
package un.asytar.updatecur;

import so.i18n.IntlObj;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public class R_ChkCurRef extends Rule implements C_UpCur {

    /**
     * Row under check and its owning document, set once by DS_Cur.
     */
    D_UpCur doc = null;
    DS_Cur cur = null;
    R_ChkCurRef(D_UpCur doc, DS_Cur cur) {
        this.doc = doc;
        this.cur = cur;
    }

    public void apply(KernelEvent e) {

        // On verifie si les infos sont correctement enregistrees
        // Pour que le programme puisse fonctionner, si on remplit au moins COD, alors REF et NRAT doivent etre remplies corecctement. Idem si on remplit REF ou NRAT
        // Si tout est null, on remet au correct
        DataField d = e.getDataField();
        // Disabled triggering fields are skipped; R_GroupTogetherCur disables fields while it
        // moves rows, so if those writes fire this rule they are not checked.
        if (d!=null && d.isEnabled() && doc!=null && cur!=null) {
            // COD block: a filled code is correct and requires REF and NRAT; if all three are
            // empty, REF and NRAT errors are cleared; a missing code with REF or NRAT filled is an
            // error on COD.
            if (cur.de(COD).getContent()!=null) {
                cur.de(COD).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
                cur.de(COD).setErrorStatus(Data.CORRECT);
                if (cur.de(REF).getContent()!=null)  {
                    cur.de(REF).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
                    cur.de(REF).setErrorStatus(Data.CORRECT);
              	} else {
                	setError(cur.de(REF),lng("Currency reference unit is mandatory."),KernelEventConstants.DATA_VERIFY);
                }
                if (cur.de(NRAT).getContent()!=null) {
                    cur.de(NRAT).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
                    cur.de(NRAT).setErrorStatus(Data.CORRECT);
                } else {
                	setError(cur.de(NRAT),lng("Currency new rate exchange is mandatory."),KernelEventConstants.DATA_VERIFY);    	
                }
            } else if (cur.de(REF).getContent()==null && cur.de(NRAT).getContent()==null) {
            	if (cur.de(REF).getContent()==null && cur.de(NRAT).getContent()==null) {
            		cur.de(REF).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
            		cur.de(REF).setErrorStatus(Data.CORRECT);
            		cur.de(NRAT).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
            		cur.de(NRAT).setErrorStatus(Data.CORRECT);
            	}
            } else {
            	setError(cur.de(COD),lng("Currency code is mandatory."),KernelEventConstants.DATA_VERIFY);
            }
            // REF block, the same pattern centred on REF, plus REF must be above zero; a unit of 0
            // flags REF and leaves the other two as the COD block left them.
            if (cur.de(REF).getContent()!=null)  {
                if (cur.de(REF).getContentInteger()>0) {
                    cur.de(REF).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
                    cur.de(REF).setErrorStatus(Data.CORRECT);
                    if (cur.de(COD).getContent()!=null) {
                        cur.de(COD).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
                        cur.de(COD).setErrorStatus(Data.CORRECT);
                    } else {
                    	setError(cur.de(COD),lng("Currency code is mandatory."),KernelEventConstants.DATA_VERIFY);
                    }
                    if (cur.de(NRAT).getContent()!=null) {
                        cur.de(NRAT).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
                        cur.de(NRAT).setErrorStatus(Data.CORRECT);
                    }   else {
                    	setError(cur.de(NRAT),lng("Currency new rate exchange is mandatory."),KernelEventConstants.DATA_VERIFY);
                    }
                } else {
                	setError(cur.de(REF),lng("Currency reference unit must be more than zero."),KernelEventConstants.DATA_VERIFY);
                }
            } else if (cur.de(COD).getContent()==null && cur.de(NRAT).getContent()==null) {
            	if (cur.de(COD).getContent()==null && cur.de(NRAT).getContent()==null) {
            		cur.de(COD).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
            		cur.de(COD).setErrorStatus(Data.CORRECT);
            		cur.de(NRAT).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
            		cur.de(NRAT).setErrorStatus(Data.CORRECT);
            	}
            } else {
            	setError(cur.de(REF),lng("Currency reference unit is mandatory."),KernelEventConstants.DATA_VERIFY);
            }
            // NRAT block, centred on NRAT with the same zero test on the rate. Example: COD EUR,
            // REF empty, NRAT 1.2 leaves COD and NRAT correct and REF flagged as mandatory, that
            // error being set by all three blocks.
            if (cur.de(NRAT).getContent()!=null) {
                if (cur.de(NRAT).getContentDouble()>0) {
                    cur.de(NRAT).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
                    cur.de(NRAT).setErrorStatus(Data.CORRECT);
                    if (cur.de(COD).getContent()!=null) {
                        cur.de(COD).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
                        cur.de(COD).setErrorStatus(Data.CORRECT);
                    } else {
                    	setError(cur.de(COD),lng("Currency code is mandatory."),KernelEventConstants.DATA_VERIFY);
                    }
                    if (cur.de(REF).getContent()!=null) {
                        // A unit of 0 keeps the error the REF block set.
                        if (cur.de(REF).getContentInteger()>0) {
                            cur.de(REF).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
                            cur.de(REF).setErrorStatus(Data.CORRECT);
                        }
                    }   else {
                    	setError(cur.de(REF),lng("Currency reference unit is mandatory."),KernelEventConstants.DATA_VERIFY);
                    }
                } else {
                	setError(cur.de(NRAT),lng("Currency new rate exchange must be more than zero."),KernelEventConstants.DATA_VERIFY);
                }
            } else if (cur.de(COD).getContent()==null && cur.de(REF).getContent()==null) {
            	if (cur.de(COD).getContent()==null && cur.de(REF).getContent()==null) {
            		cur.de(COD).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
            		cur.de(COD).setErrorStatus(Data.CORRECT);
            		cur.de(REF).clearMessages(KernelEventConstants.IMPOSSIBLE_EVENT);
            		cur.de(REF).setErrorStatus(Data.CORRECT);
            	}
            } else {
            	setError(cur.de(NRAT),lng("Currency new rate exchange is mandatory."),KernelEventConstants.DATA_VERIFY);
            }
        }
    }
    /**
     * Builds the message text for the key from the un.asytar bundle.
     */
    private static String lng(String property) {
    	return IntlObj.createMessage("un.asytar",property);
    }
}
