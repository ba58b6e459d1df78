/*
 * Verification rule on IDE DT2 that rejects an end date falling on an earlier calendar day than
 * DT1. It does nothing when the triggering field is disabled or blank, or when DT2 itself is
 * blank. Otherwise it breaks both dates into year, month and day, and sets an error on DT2 only
 * when DT1 is later and the two days differ.
 */
package un.asytar.mktVal;

import java.util.Calendar;
import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_Chk_Date1 extends Rule implements C_Mrk {


	public void apply( KernelEvent e ) {

		DataField d = e.getDataField();	
		D_Mrk doc=(D_Mrk)d.getDocument();

		// Disabled fields are skipped before any date is read.
		if ( !d.isEnabled() ) return;
		
		if 	(d.getString( "" ).equals( "" )) return; 

		Date  datebeg = (Date) doc.de (DT1).getContent();
		if 	(datebeg == null) return; 
		Calendar   datei =  Calendar.getInstance();
		datei.setTime( datebeg );	
		int yeari = datei.get(Calendar.YEAR);
		// MONTH is zero-based, and the +1 is applied to both dates, so comparisons are unaffected.
		int monthi = datei.get(Calendar.MONTH) + 1;
		int dayi = datei.get(Calendar.DAY_OF_MONTH);

		Date  dateend = (Date) doc.ds (IDE).de (DT2).getContent();
		// With no end date there is nothing to compare, so the rule returns before using dateend.
		if 	(doc.ds (IDE).de (DT2).getString( "" ).equals( "" )) return; 
		Calendar   datef =  Calendar.getInstance();
		datef.setTime( dateend );	
		// Example: DT1 = 10 March 15:00 and DT2 = 10 March 09:00 gives after() true but the same
		// day, so no error is set. DT2 = 9 March fails both tests and sets the error.
		int year = datef.get(Calendar.YEAR);
		int month = datef.get(Calendar.MONTH) + 1;
		int day = datef.get(Calendar.DAY_OF_MONTH);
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
