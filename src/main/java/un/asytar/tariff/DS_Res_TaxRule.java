/*
 * Defines one five-field tax rule line with no client-side business rules.
 */
package un.asytar.tariff;

import so.kernel.core.KNumberedSubDocument;

public class DS_Res_TaxRule extends KNumberedSubDocument implements C_Tar {

    @Override
    public void define_DataModel() {

        add("TYP"); //[E/W]

        add("NAM");//Text Identifier

        add("ORD");

        add("DSC");//Description

        add("PRI");


    }

    @Override
    public void define_ClientBusinessRule() {
    }

    public boolean isEmpty() {
        // Lines of this type are never treated as empty, whatever their fields hold.
        return false;
    }
}
