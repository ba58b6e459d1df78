/*
 * On a New operation, enables REF and sets VDAT to the server date plus one day; any other
 * operation disables REF.
 */
package un.asytar.replaceHS;

import java.util.Calendar;
import java.util.Date;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.asytar.sharedUtils.ServerDate;

public class R_Init_Doc extends Rule implements C_RplHs{
	public void apply(final KernelEvent evt) {
		D_RplHs doc = (D_RplHs)evt.getSource();
		if ("New".equals(doc.getOperationClassName())) {
			doc.de("REF").setEnabled(true);  
		    Calendar ca = Calendar.getInstance();
		    ServerDate s_date = new ServerDate();
			s_date.initServerDate(doc,null);
			ca.setTimeInMillis(s_date.getTime());
			// Calendar.set rolls an overflowing day into the next month, e.g. 31 January plus one
			// becomes 1 February; the server's time of day is kept.
			int day = ca.get(Calendar.DAY_OF_MONTH)+1;
			ca.set(ca.get(Calendar.YEAR),ca.get(Calendar.MONTH),day);
			doc.de("VDAT").tryToSetContent(new Date(ca.getTimeInMillis()));
			doc.de("VDAT").changeOriginalContent();
		}
		else
			doc.de("REF").setEnabled(false);  
			   	
	}
}
