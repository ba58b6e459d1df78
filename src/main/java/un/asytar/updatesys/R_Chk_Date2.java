package un.asytar.updatesys;

import java.util.Calendar;
import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * Check if ending date is greater or equal to beginning date
 */

public class R_Chk_Date2 extends Rule implements C_UpSys {

    //	Apply rule
    public void apply(KernelEvent e) {
        // Get datafield
        DataField d    = e.getDataField();
        D_UpSys doc = (D_UpSys) d.getDocument();

        // Enabled controll
        if (!d.isEnabled()) {
            return;
        }

        //check ending date is filled in or not
        if(d.getString("").equals("")) return;

        // Get begin and end date
        Date dateend = (Date) doc.ds(IDE).ds(ACT).de(DT2).getContent();
        Date datebeg = (Date) doc.ds(IDE).ds(ACT).de(DT1).getContent();
        // Nothing to compare while the beginning date is not filled in
        if(datebeg==null) return;


        Calendar dateEND            = Calendar.getInstance();
        Calendar dateBEG            = Calendar.getInstance();
        dateEND.setTime(dateend);
        dateBEG.setTime(datebeg);
        int year1				= dateBEG.get(Calendar.YEAR);
        int month1				= dateBEG.get(Calendar.MONTH)+1;
        int day1				= dateBEG.get(Calendar.DAY_OF_MONTH);
        int year2				= dateEND.get(Calendar.YEAR);
        int month2				= dateEND.get(Calendar.MONTH)+1;
        int day2				= dateEND.get(Calendar.DAY_OF_MONTH);

        //	Check ending Date field when it is not null
        if(dateBEG.after(dateEND) && (year1!=year2 || month1!=month2 || day1!=day2)) {
            setError(doc.ds(IDE).ds(ACT).de(DT2), " "+lng("The Ending Date should be equal or greater than The beginning Date")+" ", doc.ds(IDE).ds(ACT).de(DT2));
        }
    }

    /**
     * This is an abreviation of internationalisation method. It is suppose
     * that all messages displayed for application (user) should have a type
     * of application, 'un.asytar'. For that, this method is permanently fixed
     * this type value only.
     * @param property property of message
     * @return a message string
     */
    private static String lng(String property) {
        return IntlObj.createMessage("un.asytar",property);
    }
}
