package un.asytar.updatesys;

import java.util.Calendar;
import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

/**
 * Check if beginning date is greater than now, and that the ending date
 * does not fall on an earlier day than the beginning date.
 */

public class R_Chk_Date1 extends Rule implements C_UpSys {

    /**
     * Apply rule
     */

    public void apply(KernelEvent e) {
        // Get datafield
        DataField d    = e.getDataField();
        D_UpSys doc = (D_UpSys) d.getDocument();

        // Enabled controll
        if (!d.isEnabled()) {
            return;
        }

        // Begin Date coefficients
        Date datebeg            = (Date) doc.ds(IDE).ds(ACT).de(DT1).getContent();
        Calendar rightNow       = Calendar.getInstance();
        Calendar dateBEG        = Calendar.getInstance();
        // When DT1 is empty, dateBEG stays at the current time, which is still compared below.
        if(datebeg!=null) dateBEG.setTime(datebeg);
        int year1			    = dateBEG.get(Calendar.YEAR);
        int month1			    = dateBEG.get(Calendar.MONTH)+1;
        int day1			    = dateBEG.get(Calendar.DAY_OF_MONTH);

        // Check begin Date field
        if(rightNow.after(dateBEG)) {
            setError(doc.ds(IDE).ds(ACT).de(DT1), " "+lng("The beginning Date should be greater than Today's Date")+" ", doc.ds(IDE).ds(ACT).de(DT1));
        }

        // Do ending date check when DT2 is filled in
        Date dateend = (Date) doc.ds(IDE).ds(ACT).de(DT2).getContent();
        //check ending date is filled in or not
        if(doc.ds(IDE).ds(ACT).de(DT2).getString("").equals("")) return;

        Calendar dateEND       = Calendar.getInstance();
        dateEND.setTime(dateend);
        int year2			     = dateEND.get(Calendar.YEAR);
        int month2			     = dateEND.get(Calendar.MONTH)+1;
        int day2			     = dateEND.get(Calendar.DAY_OF_MONTH);

        // Check ending Date field when it is not null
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
