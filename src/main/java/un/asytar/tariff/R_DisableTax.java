/*
 * Rule that switches the TAX section of the tariff document on or off, based on the identification
 * number and the TAX flag. When switched on, the section is seeded with that number as commodity
 * code and with default amounts. Otherwise the section is disabled and its entry fields are
 * nulled.
 */
package un.asytar.tariff;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_DisableTax extends Rule implements C_Tar {

    public R_DisableTax() {

    }

    public void apply(KernelEvent e) {

        DataField d = e.getDataField();

        if (d.isEnabled() == false)
            return;

        D_Tar doc = (D_Tar) d.getDocument();

        // Needs a 10-character IDE/NUM and a true FLG, where getBoolean(false) supplies false when
        // FLG yields no value. The length test already excludes the empty string.
        if ((doc.ds("IDE").de("NUM").getString("").equals("")==false) && (doc.ds("IDE").de("NUM").getString("").length()==10) && (doc.ds("TAX").de("FLG").getBoolean(false) == true)) { 
            doc.ds("TAX").setEnabled(true);
            doc.ds("TAX").ds("COM").de("COD").copyFrom(doc.ds("IDE").de("NUM") );    
            // Invoice amount and customs value are both set to 100 each time this branch runs,
            // overwriting earlier input.
            doc.ds("TAX").de("INV").setDouble(100); 
            doc.ds("TAX").ds("CUS").de("VAL").setDouble(100); 
        }
           else {
            // Each entry field is nulled, including the nested commodity, unit, customs procedure,
            // additional code and country codes.
            doc.ds("TAX").setEnabled(false);
            doc.ds("TAX").ds("COM").de("COD").tryToSetContentNull();
            doc.ds("TAX").ds("COM").de("DSC").tryToSetContentNull();
            doc.ds("TAX").ds("CUS").de("VAL").tryToSetContentNull();
            doc.ds("TAX").ds("CUR").de("COD").tryToSetContentNull();
            doc.ds("TAX").de("INV").tryToSetContentNull();
            doc.ds("TAX").de("RAT").tryToSetContentNull();
            doc.ds("TAX").ds("PRF").de("COD").tryToSetContentNull();
            doc.ds("TAX").de("WGT").tryToSetContentNull();
            doc.ds("TAX").ds("STS").ds("UOM").de("COD").tryToSetContentNull();
            doc.ds("TAX").ds("STS").ds("UOM").de("DSC").tryToSetContentNull();
            doc.ds("TAX").ds("STS").de("UNT").tryToSetContentNull();
            doc.ds("TAX").ds("CUS").de("COD").tryToSetContentNull();
            doc.ds("TAX").ds("CUS").ds("ADT").de("COD").tryToSetContentNull();
            doc.ds("TAX").ds("CTY").de("COD").tryToSetContentNull();
           }
    
    }
}
