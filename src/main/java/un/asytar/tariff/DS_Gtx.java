package un.asytar.tariff;

import so.kernel.core.KNumberedSubDocument;

/**
 * Tab:Special    Table:FORMALITIES-Special Item Type-Table Item Type
 */
public class DS_Gtx extends KNumberedSubDocument implements C_Tar {

    public void define_DataModel() {

        add("COD");
        add("DSC");
        add("BSE");
        add("RAT");
        add("AMT");
        add("MOP");  //dependent on type
        add("TYP");  //Must be the same as in the father document

    }

    @Override
    public void define_ClientBusinessRule() {
    }

    /**
     * A line is empty when its code is blank or only whitespace.
     */
    public boolean isEmpty() {
        return de("COD").getString("").trim().equals("");
    }
}
