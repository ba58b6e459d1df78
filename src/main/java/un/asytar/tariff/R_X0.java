/*
 * Rule that accepts the field value only when it is a digit from 1 to 9 followed by 0. Any other
 * value sets a DATA_VERIFY error on the field.
 */
package un.asytar.tariff;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public class R_X0 extends Rule implements C_Tar {

    public R_X0() {
    }

    public void apply(KernelEvent e) {

        DataField d = e.getDataField();
        // The check runs only when the field is enabled.
        if (!d.isEnabled()) return;

        // matches() requires the whole trimmed value to fit, so "30" passes, while "00", "31",
        // "300" and an empty value fail.
        Pattern p = Pattern.compile("[1-9]0");
        boolean matchFound = false;

        Matcher m = p.matcher(d.getString("").trim());
        matchFound = m.matches();
        if (matchFound == false) setError(
        d, lng("The 7th digit sould be different of 0 and the 8th digit should be 0"), KernelEventConstants.DATA_VERIFY);

    }

    private static String lng(String property) {
        return IntlObj.createMessage("un.asytar", property);
    }
}
