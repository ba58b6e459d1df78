/*
 * Verification rule that sets an error on IDE DT2 when DT1 falls on a later calendar day. It skips
 * disabled or blank triggering fields. Otherwise it reads both dates and compares them by after()
 * and by year, month and day.
 */
package un.asytar.mktVal;

import java.util.Calendar;
import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_Chk_Date2 extends Rule implements C_Mrk {


	public void apply( KernelEvent e ) {

		DataField d = e.getDataField();	
		D_Mrk doc=(D_Mrk)d.getDocument();

		if ( !d.isEnabled() ) return;
		
		if 	(d.getString( "" ).equals( "" )) return; 

		Date  dateend = (Date) doc.ds (IDE).de (DT2).getContent();
		Date  datebeg = (Date) doc.de (DT1).getContent();


		Calendar   datef =  Calendar.getInstance();
		Calendar   datei =  Calendar.getInstance();
		// Both dates are loaded into Calendars so their day parts can be compared separately from
		// the time of day.
		datef.setTime( dateend );	
		datei.setTime( datebeg );	

		// Example: DT1 = 5 June 2024 and DT2 = 4 June 2024 give after() true and different days,
		// so the error is set. Equal days never set it.
		int year = datef.get(Calendar.YEAR);
		int month = datef.get(Calendar.MONTH) + 1;
		int day = datef.get(Calendar.DAY_OF_MONTH);
		int yeari = datei.get(Calendar.YEAR);
		int monthi = datei.get(Calendar.MONTH) + 1;
		int dayi = datei.get(Calendar.DAY_OF_MONTH);

		// same calendar day counts as valid, whatever the time of day
		if 	(datei.after(datef)
			&&( (yeari!=year || monthi!=month || dayi!=day))) setError(doc.ds (IDE).de (DT2), 
			" " + lng("The Ending Date should be equal or greater than The beginning Date") + " ", 
			doc.ds (IDE).de (DT2));
	
	}
				


	private static String lng(String property) {
		return IntlObj.createMessage("un.asytar", property);
	}
}
