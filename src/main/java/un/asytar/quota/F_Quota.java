/*
 * Configures the search criteria and result columns used to look up quota documents by quota code,
 * administration, office and validity dates. Each searchable path is also registered as a view
 * column in the same order, so the result list mirrors the criteria.
 */
package un.asytar.quota;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

public class F_Quota extends FinderInfo implements C_Quota {
    /**
     * A single shared instance; the class keeps no other state.
     */
    public static final F_Quota finder = new F_Quota();


    protected void define_FinderModel() {
        addFinder_SearchFld(ds("QUO").de("COD"), lng("Quota Code"), "so.kernel.core.types.String", -1);
        addFinder_SearchFld(ds("QUO").ds("ADM").de("COD"), lng("Administration"), "so.kernel.core.types.String", -1);
        addFinder_SearchFld(ds("QUO").ds("CUO").de("COD"), lng("Office"), "so.kernel.core.types.String", -1);
        addFinder_SearchFld(ds("QUO").ds("DAT").de("BEG"), lng("Begin Date"), "so.kernel.core.types.Date", "Date");
        addFinder_SearchFld(ds("QUO").ds("DAT").de("END"), lng("End Date"), "so.kernel.core.types.Date", "Date");
        addFinder_ViewFld(ds("QUO").de("COD"), lng("Quota Code"));
        addFinder_ViewFld(ds("QUO").ds("ADM").de("COD"), lng("Administration"));
        addFinder_ViewFld(ds("QUO").ds("CUO").de("COD"), lng("Office"));
        addFinder_ViewFld(ds("QUO").ds("DAT").de("BEG"), lng("Begin Date"), "Date");
        addFinder_ViewFld(ds("QUO").ds("DAT").de("END"), lng("End Date"), "Date");
        setStatusSearching(true);
    }


    /**
     * Captions are resolved through the quota package's message bundle, so every label above is
     * localised.
     */
    public static String lng(String property) {
        return IntlObj.createMessage("un.asytar.quota", property);
    }
}
