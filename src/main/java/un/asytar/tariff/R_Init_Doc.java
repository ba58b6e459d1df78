/*
 * Rule run on the tariff document itself, which is the event source, to fill its starting values.
 * These are the PRC number and the HSR flag from global configuration, the server date in the
 * working, identification and search-period dates, and default search and print options.
 */
package un.asytar.tariff;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.asytar.sharedUtils.ServerDate;
import un.globalConfig.util.GlobalConfigUtilities;

public class R_Init_Doc extends Rule implements C_Tar {

    public R_Init_Doc () {
    }
 
    public void apply(KernelEvent e) {

       D_Tar doc = (D_Tar) e.getSource();
       
       // A non-numeric NP property makes Integer.parseInt throw NumberFormatException. With no
       // property set, PRC defaults to 2.
       String npFlag = GlobalConfigUtilities.getProperty("Client.tar.config.NP");
        if (npFlag != null) {
           doc.de("PRC").setInteger(Integer.parseInt(npFlag));
        }
        else 
         doc.de("PRC").setInteger(2);
 
               
        // When PRC is 0 it is also stored as original content. For example, NP=0 sets both content
        // and original, while NP=3 sets only the content.
        if (doc.de("PRC").getInt(0) == 0)
            doc.de("PRC").tryToSetOriginalContent(0);
               
        // HSR is true only for the exact value "Y"; "y", a missing property or any other value
        // give false.
        if ("Y".equals(GlobalConfigUtilities.getProperty("Client.tar.config.HSR"))) {
            doc.de("HSR").tryToSetOriginalContent(true);
        }
        else
            doc.de("HSR").tryToSetOriginalContent(false);
       
        ServerDate s_date = new ServerDate();
          
        s_date.initServerDate(doc, e);
        
        // WDE is the date R_VAL_Cur later uses for its exchange-rate lookups.
        doc.de("WDE").tryToSetContent(s_date);
        doc.de("WDE").changeOriginalContent();
        
        doc.ds("IDE").de("DAT").tryToSetContent(s_date);
        // Like WDE, the identification date keeps the server date as its original content.
        doc.ds("IDE").de("DAT").changeOriginalContent();
        
        // The code search period both starts and ends on the same server date.
        doc.ds("CRITERIA").ds("COD").de("STA").tryToSetContent(s_date);
        doc.ds("CRITERIA").ds("COD").de("STA").changeOriginalContent();
        
        doc.ds("CRITERIA").ds("COD").de("END").tryToSetContent(s_date);
        doc.ds("CRITERIA").ds("COD").de("END").changeOriginalContent();
        
        doc.ds("CRITERIA").ds("HSC").de("STA").tryToSetContent("01");
   
        doc.ds("PRT").de("MAL").tryToSetContent(true);
        doc.ds("PTX").de("ACT").tryToSetContent(true);
        
        doc.ds("PDN").de("WHT").tryToSetContent(true);
        
        doc.de("QTA").tryToSetContent(false);
        
    } 
}
