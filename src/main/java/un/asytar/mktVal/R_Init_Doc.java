/*
 * Initialization rule that stamps a D_Mrk document with a server timezone in TMZ and a server date
 * in WDE. After each value is set, changeOriginalContent is called on that field, so the stamped
 * value becomes the field's original content.
 */
package un.asytar.mktVal;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.asytar.sharedUtils.ServerDate;
import un.asytar.sharedUtils.ServerTimeZone;

public class R_Init_Doc extends Rule implements C_Mrk
{	
	
	public R_Init_Doc()
	{
		
	}
	
	public void apply( KernelEvent ke )
	{

		D_Mrk doc = (D_Mrk) ke.getSource();
		
		ServerTimeZone s_tz = new ServerTimeZone(doc,ke);
		// initialize timezone 
		doc.de("TMZ").tryToSetContent( s_tz.tz );
		doc.de("TMZ").changeOriginalContent();
		
		ServerDate s_date = new ServerDate();
		s_date.initServerDate(doc, ke);
		doc.de("WDE").tryToSetContent( s_date );
		doc.de("WDE").changeOriginalContent();
	}
	
	
}
