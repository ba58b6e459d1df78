/*
 * Validates a quota's validity period against the working date WDE, checks the date order, and
 * checks for overlap with stored quotas. In the New operation the start must not precede WDE. In
 * every operation the end must fall strictly after the start. Only in client or applet mode, and
 * only when a quota code is present, the server is asked through a middle transaction whether the
 * period overlaps another quota.
 */
package un.asytar.quota;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.Global;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

/**
 *	CHECK FROM DATE OF VALIDITY IS NOT BEFORE TODAY FOR NEW QUOTAS<br>
 *         CHECK TO DATE IS LATER THAN FROM DATE<br>
 *         MAKE SURE THE PERIOD DOES NOT OVERLAP AN EXISTING QUOTA
 *
 */
  
public class R_ChkValidityDates_onCreate extends Rule implements C_Quota
{
	public void apply(KernelEvent e)
	{

		Date todaysDate = null;

		DataField d = e.getDataField();
		D_Quota doc = (D_Quota) d.getDocument();

		if(doc == null)
			return;

		// WDE serves as today's date for the start-of-validity check.
		todaysDate = (Date)doc.de("WDE").getContent();

		DataSet dat = doc.ds("QUO").ds("DAT");
		Date validFromDate = (Date) dat.de("BEG").getContent();
		Date validToDate = (Date) dat.de("END").getContent();
		if(doc.getOperationClassName().equals("New"))
		{
			if(validFromDate == null)
			{
				// A new quota without a start date ends the whole rule here, so neither the order
				// check nor the overlap check runs.
				return;
			}
			if(validFromDate.before(todaysDate))
			{
				setError(dat.de("BEG"), lng("Start of validity should be at least today's date"), KernelEventConstants.DATA_VERIFY);
				return;
			}
		}
		// Equal dates fail: with BEG and END on the same day, after() is false and both fields are
		// flagged.
		if(validToDate != null && validFromDate != null && !validToDate.after(validFromDate))
		{
			setError(getList(new MessageDestination[]{dat.de("END"),dat.de("BEG")}),lng("End date must be after start date"), KernelEventConstants.DATA_VERIFY);
			return;
		}
		
		/*
		 *	Check period doesn't overlap one already entered
		 *
		 */
		if(Global.isClient() || Global.isApplet()) /* Only c-s mode */
		{
			if(!"".equals(doc.ds("QUO").de("COD").getString("").trim()))
			{
				//Build middle transaction set
				DataSet source = new DataSet();
				// The source mirrors the document's QUO, ADM, CUO and DAT structure, so each value
				// is copied along the same path.
				source.add("DOCID");
				DataSet quo = source.seg("QUO");
				quo.add("COD");
				DataSet admSeg = quo.seg("ADM");
				admSeg.add("COD");
				DataSet cuoSeg = quo.seg("CUO");
				cuoSeg.add("COD");
				DataSet datSeg = quo.seg("DAT");
				datSeg.add("BEG");
				datSeg.add("END");
				
				source.de("DOCID").tryToSetContent(doc.de("INSTANCE_ID").getContent());
				source.ds("QUO").de("COD").tryToSetContent(doc.ds("QUO").de("COD").getContent());
				source.ds("QUO").ds("ADM").de("COD").tryToSetContent(doc.ds("QUO").ds("ADM").de("COD").getContent());
				source.ds("QUO").ds("CUO").de("COD").tryToSetContent(doc.ds("QUO").ds("CUO").de("COD").getContent());
				source.ds("QUO").ds("DAT").de("BEG").tryToSetContent(doc.ds("QUO").ds("DAT").de("BEG").getContent());
				source.ds("QUO").ds("DAT").de("END").tryToSetContent(doc.ds("QUO").ds("DAT").de("END").getContent());
				
				//Call middle
				TransactionEvent te = doc.applyMiddleEvent(1217,
															source);
															   
				if(te.getException() == null && te.getResult() != null)
				{
					DataSet result = te.getResult();
					// Only an ERR of "1" raises the overlap error; a missing or different ERR
					// passes.
					if(result.de("ERR") != null && "1".equals(result.de("ERR").getString("").trim()))
					{
						setError(getList(new MessageDestination[]{
										doc.ds("QUO").de("COD"),
										doc.ds("QUO").ds("DAT").de("BEG"),
										doc.ds("QUO").ds("DAT").de("END")}),
								 lng("Quota overlaps with existing one"),
								 KernelEventConstants.DATA_VERIFY);
					}
				}
				else
				{
					// A failed call or a null result is flagged on the quota code.
					setError(doc.ds("QUO").de("COD"),"System error: Server exception in rule un.asytar.quota.R_ChkValidityDates_onCreate", e);
				}
			}
		}
	}
	
	
	public static String lng(String property)
	{
		return IntlObj.createMessage("un.asytar.quota",property);
	}
	
}
