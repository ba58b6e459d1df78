/*
 * Rule that requires the code and description to be filled together. It marks all three
 * constructor fields when just one of the two is blank.
 */
package un.asytar.tariff;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;

public class R_NoteCodeMandatory extends Rule implements C_Tar {

    DataField d1 = null, d2 = null, d3 = null;

    public R_NoteCodeMandatory(DataField d1, DataField d2, DataField d3) {
        this.d1 = d1;
        this.d2 = d2;
        this.d3 = d3;
    }

    public void apply(KernelEvent e) {

        DataField d = e.getDataField();

        if (d.isEnabled() == false)
            return;

        String cod = d2.getString("").trim();
        String des = d3.getString("").trim();

        // True only when exactly one trimmed value is empty. Both blank or both filled pass, while
        // code "A1" with description "  " fails.
        if ((cod.equals("") || des.equals("")) && (!cod.equals("") || !des.equals("")))

            setError(getList(new MessageDestination[] { d1, d2, d3 }), "The code and description are mandatory ", getList(new MessageDestination[] { d1, d2, d3 }));

    }
}
