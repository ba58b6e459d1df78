package un.asytar.sharedUtils;

import java.util.Calendar;

import so.kernel.core.DataSet;
import so.kernel.core.Document;
import so.kernel.core.KernelEvent;
import so.kernel.core.TransactionEvent;
import so.util.calendar.DateValue;

import un.asytar.tariff.C_Tar;

/**
 * The primary goal of this class is to synchronize the client system date with by server system date. Every time the program is runned
 * the data need to be get by server and set.
 */
public class ServerDate extends DateValue implements C_Tar
{
  /**
   * True only when built through the String constructor; the argument's value is never read.
   */
  public boolean dateAndTime = false;

  /**
   * Creates a new instance of ServerDate
   */
  public ServerDate ()
  {
    super(0);
  }

  /**
   * Creates a new instance of ServerDate
   */
  public ServerDate (String dateAndTime)
  {
    super(0);
    // the first string if the date time so i have to set dateAndTime=true
    this.dateAndTime = true;
  }

  /**
   * Init the date get server date
   */
  public void initServerDate (final Document doc, KernelEvent e)
  {
    // create a new kernelEvent if it is nulls
    if (e == null)
    {
      e = new KernelEvent (REC_DAT);
    }

    // get date time
    if (doc.getTransaction () == null)
    {
      // the offline transaction
      Calendar cal = Calendar.getInstance();
      super.setTime (cal.getTime ().getTime ());
      return;
    }
    // The server date comes back as a DateValue in the "DAT" field of the result set.
    TransactionEvent te_date = doc.applyMiddleEvent (REC_DAT, new DataSet ());
    // get the date
    if (te_date.getException () != null || te_date.getResult () == null || te_date.getResult ().de ("DAT") == null)
    {
      // if there is a problem in the server get local time date not server date
      Calendar cal = Calendar.getInstance();
      super.setTime (cal.getTime ().getTime ());
      return;
    }
    DateValue serverDate = (DateValue) te_date.getResult ().de ("DAT").getContent ();
    super.setTime (serverDate.getTime ());
  }
}
