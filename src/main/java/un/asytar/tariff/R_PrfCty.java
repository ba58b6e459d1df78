/*
 * Rule that checks the TAX preference code against the country of origin. It looks up the pair in
 * the UN_PRF_CTY table for the identification date and sets an error on both fields when the pair
 * is absent. An empty preference code skips the check.
 */
package un.asytar.tariff;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.HTVerifier;
import so.kernel.core.KernelEvent;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;

public class R_PrfCty extends Rule implements C_Tar {

    public R_PrfCty() {

    }

    public void apply(KernelEvent e) {

        DataField d = e.getDataField();
        D_Tar doc = (D_Tar) d.getDocument();

        boolean found = false;

        String pref = doc.ds("TAX").ds("PRF").de("COD").getString("");
        if (("").equals(pref)) return;

        // An empty country is not skipped; it is passed to the lookup as an empty string.
        String ctyOrig = doc.ds("TAX").ds("CTY").de("COD").getString("");
        Date curDat = (Date) doc.ds("IDE").de("DAT").getContent();

        HTVerifier verifier = HTVerifier.HTVerifierFactory.getCurrentFactory().getVerifier(doc);

        // Column names and values are matched by position, so PRF_COD pairs with pref and CTY_COD
        // with ctyOrig.
        found = verifier.contains("UN_PRF_CTY", curDat, new String[] { "PRF_COD", "CTY_COD" }, new Object[] { pref, ctyOrig });

        if (found == false)

            setError(getList(new MessageDestination[] { 
                doc.ds("TAX").ds("PRF").de("COD"),
                doc.ds("TAX").ds("CTY").de("COD") }), 
                         lng("Preference code incompatible with country of origin"), 
                         getList(new MessageDestination[] {
                            doc.ds("TAX").ds("PRF").de("COD"),
                            doc.ds("TAX").ds("CTY").de("COD") }));

    }

    private static String lng(String property) {
        return IntlObj.createMessage("un.asytar", property);
    }
}
