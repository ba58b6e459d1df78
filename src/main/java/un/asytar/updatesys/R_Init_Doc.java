package un.asytar.updatesys;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.asytar.sharedUtils.ServerDate;
import un.asytar.sharedUtils.ServerTimeZone;

/**
 * Retrieve the timezone and week day for the Update System Document 
 */


public class R_Init_Doc extends Rule implements C_UpSys {

    /* ***********************************************
    * ***********************************************
    * ***** R_INIT_DOC IMPLEMENTATION ***************
    * ***********************************************
    * @param e event
    */
          
    public void apply(KernelEvent e) {

        D_UpSys doc 			= (D_UpSys) e.getSource();

        // Getting the timezone and weekday information
        ServerTimeZone s_tz	    = new ServerTimeZone(doc,e);
        // The original content is reset after each set so these server-filled values do not count
        // as user changes.
        doc.de(TMZ).tryToSetContent(s_tz.tz);
        doc.de(TMZ).changeOriginalContent();
        ServerDate s_date		= new ServerDate();
        // The server date is filled from the document and event before it is stored in WDE.
        s_date.initServerDate(doc,e);			
        doc.de(WDE).tryToSetContent(s_date);
        doc.de(WDE).changeOriginalContent();
    
    }

   

    

}
