/*
 * Totals the taxation table. The rule takes the owning document from the event's data field, adds
 * up the AMT of each line under TAX/LIN, and writes the sum into TAX/TOT.
 */
package un.asytar.tariff;

import java.math.BigDecimal;

import so.kernel.core.DataField;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * Sums the amounts of all tax lines into the tax total field.
 */
public class ComputeTotTax extends Rule implements C_Tar {

    public ComputeTotTax() {
    }

    public void apply(KernelEvent e) {
        DataField d = e.getDataField();
        D_Tar tar = (D_Tar) d.getDocument();
        BigDecimal total = new BigDecimal("0");

        KNumberedSubDataSet itm_tax_sds = (KNumberedSubDataSet) tar.ds("TAX").ds("LIN");
        // Sub-document positions start at 1, so the loop runs from 1 up to countDocuments
        // inclusive.
        for (int i = 1; i <= itm_tax_sds.countDocuments(); i++) {
            DS_Tax tax = (DS_Tax) itm_tax_sds.at(i);
            // BigDecimal adds the decimal text exactly, so 0.1 plus 0.2 gives 0.3.
            total = total.add(new BigDecimal(tax.de("AMT").getString("0").trim()));
        }
        // The total becomes a double only once, at the end.
        tar.ds("TAX").de("TOT").setDouble(total.doubleValue());

    }
}
