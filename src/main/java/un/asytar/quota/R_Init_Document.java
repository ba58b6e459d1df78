/*
 * Prepares a quota document when the rule runs. It sets the reference date WDE to today. For each
 * item it copies the current weight, quantity and value, and the remaining ones, into their INI
 * snapshot fields, and marks each with changeOriginalContent.
 */
package un.asytar.quota;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_Init_Document extends Rule implements C_Quota{

	@Override
	protected void apply(KernelEvent kernelevent) {
		D_Quota doc = (D_Quota)kernelevent.getSource();
		DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
		try
		{
			// Formatting as dd/MM/yyyy and parsing back drops the time of day. WDE gets midnight
			// of today in the default time zone, so date comparisons against it ignore the hour.
			doc.de("WDE").tryToSetContent(formatter.parse(formatter.format(new Date())));
			doc.de("WDE").changeOriginalContent();
		}
		catch(ParseException e)
		{
			// If parsing fails, the error is only printed, WDE keeps its previous content, and the
			// item snapshots still run.
			e.printStackTrace();
		}
		KNumberedSubDataSet itm_sds = (KNumberedSubDataSet)doc.ds("QITM");
		for (int i = 1; i <= itm_sds.countDocuments(); i++)
		{
		   	DS_QuotaItem qItm = (DS_QuotaItem)itm_sds.at(i);
		   	qItm.ds("INI").de("WGT").tryToSetContent(qItm.de("WGT").getContent());
		   	qItm.ds("INI").de("WGT").changeOriginalContent();
		   	qItm.ds("INI").de("QTY").tryToSetContent(qItm.de("QTY").getContent());
		   	qItm.ds("INI").de("QTY").changeOriginalContent();
		   	qItm.ds("INI").de("VAL").tryToSetContent(qItm.de("VAL").getContent());
		   	qItm.ds("INI").de("VAL").changeOriginalContent();
		   	
		   	// The remaining amounts in REM get their own snapshot under REM.INI, separate from the
		   	// item's INI.
		   	qItm.ds("REM").ds("INI").de("WGT").tryToSetContent(qItm.ds("REM").de("WGT").getContent());
		   	qItm.ds("REM").ds("INI").de("WGT").changeOriginalContent();
		   	qItm.ds("REM").ds("INI").de("QTY").tryToSetContent(qItm.ds("REM").de("QTY").getContent());
		   	qItm.ds("REM").ds("INI").de("QTY").changeOriginalContent();
		   	qItm.ds("REM").ds("INI").de("VAL").tryToSetContent(qItm.ds("REM").de("VAL").getContent());
		   	qItm.ds("REM").ds("INI").de("VAL").changeOriginalContent();
		}
	}
}
