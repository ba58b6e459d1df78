package un.asytar.sharedUtils;

import java.util.TimeZone;

import so.kernel.core.Document;
import so.kernel.core.KernelEvent;

import un.asytar.tariff.C_Tar;

/**
 * This class is used to sync the client time zone with the specified one from the server.
 *
 */
public class ServerTimeZone implements C_Tar{
    //this is the cliente time zone
    public TimeZone tz;

    /**
     * Every path ends with tz set to GMT+0; doc must not be null, since getTransaction is called
     * before the null check.
     */
    public ServerTimeZone(Document doc, KernelEvent e) {
        if (e == null) {
            e = new KernelEvent(REC_TMZ);
            //setting for the first time, and in case of error.
            tz = TimeZone.getTimeZone("GMT+0");
        }
        //offline
        if (doc.getTransaction() == null) {
            tz = TimeZone.getTimeZone("GMT+0");
            return;
        }

        if (doc == null) {
            tz = TimeZone.getTimeZone("GMT+0");
        }
        tz = TimeZone.getTimeZone("GMT+0");
    }
}
