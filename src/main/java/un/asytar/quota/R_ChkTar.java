/*
 * Checks an item's commodity code against tariff data fetched through a middle transaction, then
 * copies back the description and first unit of measure. The request carries the code and today's
 * date. A failed call, or a result without DSC, marks the commodity code in error. A blank unit
 * empties and locks the quantity; otherwise quantity is enabled.
 */
package un.asytar.quota;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

/**
 * Class: R_ChkTar Description: This rule checks the commodity code of a quota
 * item against the tariff data acquired from the Middle and recovers the name
 * and the unit of measure associated to it.
 */
public class R_ChkTar extends Rule implements C_Quota
{
	public void apply(KernelEvent e)
	{
		DataField d = e.getDataField();
		D_Quota doc = (D_Quota) d.getDocument();

		if(!d.isEnabled())
			return;

		DS_QuotaItem itm = (DS_QuotaItem) d.getSubDocument();

		if(itm == null)
			return;

		// A missing or blank commodity code skips the server call entirely.
		if(itm.ds("COM").de("COD").getContent() == null
			|| itm.ds("COM").de("COD").getContentString().trim().equals(""))
			return;

		MessageDestination md = itm.ds("COM").de("COD");

		/* Build Middle transactionSet */
		DataSet source = new DataSet();
		source.add("DAT");
		java.text.DateFormat formatter;
		formatter = new java.text.SimpleDateFormat("dd/MM/yyyy");
		try
		{
			// Formatting and then re-parsing with dd/MM/yyyy drops the time of day, so DAT becomes
			// today at midnight. If parsing fails, DAT stays unset and the call still proceeds.
			source.de("DAT").tryToSetContent(formatter.parse(formatter.format(new Date())));
		}
		catch(java.text.ParseException excp)
		{
			excp.printStackTrace();
		}
		source.add("COD");
		source.de("COD").tryToSetContent(itm.ds("COM").de("COD").getString(""));

		/* Call middle */
		TransactionEvent te = itm.getDocument().applyMiddleEvent(
			1175,
			source);

		/* Manage exception */
		if(te.getException() != null || te.getResult() == null)
		{
			// A thrown exception or a null result is reported as a system error, not as a wrong
			// code.
			setError(
				md,
				lng("System error: Server exception in rule SR_ChkTar"),
				md,
				KernelEventConstants.DATA_VERIFY);
		}
		else
		{
			/* Verify result */
			if(te.getResult().de("DSC") == null)
			{
				// A result with no DSC element is treated as an unknown code.
				setError(
					md,
					lng("HS code incorrect"),
					md,
					KernelEventConstants.DATA_VERIFY);
			}
			else
			{
				DataSet res = te.getResult();

				D_Quota quota = (D_Quota) itm.getDocument();
				KNumberedSubDataSet item_sds = (KNumberedSubDataSet)quota.ds("QITM");
				// Values are copied only when the quota holds at least one QITM item.
				if(item_sds.countDocuments() > 0)
				{
					itm.ds("COM").de("NAM").tryToSetContent(res.de("DSC").getString(""));
					// UM1 is trimmed, so a padded blank unit counts as empty below.
					itm.de("UOM").tryToSetContent(res.de("UM1").getString("").trim());
					try
					{
						if(itm.de("UOM").getString("").equals(""))
						{
							itm.de("QTY").setContentNull();
							/* Disabilita il campo QTY se UOM vuoto */
							itm.de("QTY").setEnabled(false);
						}
						else
						{
							itm.de("QTY").setEnabled(true);
						}
					}
					catch(Exception e1)
					{
					}
				}
			}
		}
	}

	private static String lng(String property)
	{
		return IntlObj.createMessage("un.asytar.quota", property);
	}
}
