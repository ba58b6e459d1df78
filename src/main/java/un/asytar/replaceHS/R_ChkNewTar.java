/*
 * Validates a new commodity code entered in a CUR row and checks it against tariff data for the
 * document's VDAT date. The code is split into a six-digit base and two-digit parts and sent to
 * the CHK_NEW_TAR middle event. The returned flags decide whether the row's FLG or FLG10 is set,
 * DSC is copied, or an error is raised. An edit of ONAM is checked through the OCOD field of the
 * same row.
 */
package un.asytar.replaceHS;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

public class R_ChkNewTar extends Rule implements C_RplHs{

	private DS_HS itm;
	
	public R_ChkNewTar() {
	
	}

	public void apply(KernelEvent evt) {
		System.out.println("R_ChkNewTar");	
		DataField df = evt.getDataField();
		D_RplHs	doc  = (D_RplHs)df.getDocument();
	     if(!df.isEnabled() || df == null)
	      return;
	   if ("View".equals(doc.getStartedOperation().getName()))
	      return;
	   // An edit of ONAM re-checks the OCOD field of the same row instead.
	   if (df.getName().toString().equals("ONAM"))
	   		df = df.getParent().de("OCOD");
	   DS_HS itm = (DS_HS) df.getSubDocument();
		
	   // Codes of six characters or fewer end the rule without any check or lookup.
	   if (itm == null || df.getName() == "ONAM" || df.getContentString()==null || df.getContentString().length() <= 6)
		  return;		 
	   // Shorter codes have already returned, so this rejects non-digit content and lengths 7 and
	   // 9.
	   if (df.getName() != "ONAM"  && !(IsNumeric(df.getContentString())) || df.getContentString().length() < 6 || df.getContentString().length() == 7 || df.getContentString().length() == 9){
		  setError(df, lng("The new commodity code should be 10 digits"), df,
           KernelEventConstants.DATA_VERIFY);
		  return;
		}
		
		//check in databse   
	   	Date dateFrom = (Date) doc.de("VDAT").getContent();
		Calendar dateTosend = Calendar.getInstance();
	   	dateTosend.setTimeInMillis(dateFrom.getTime());
	   	   	
	   	DataSet dset = new DataSet();
	   	// Splits the code by position, e.g. 0101210010 gives HS6_COD 010121, TAR_PR1 00 and
	   	// TAR_PR2 10.
	   	if (df.getContentString().length() >= 6){
	   		dset.add("HS6_COD");
		   	dset.de("HS6_COD").tryToSetContent(df.getContentString().substring(0,6));
	   	}
	   	if (df.getContentString().length() >= 8){
	   		dset.add("TAR_PR1");
		   	dset.de("TAR_PR1").tryToSetContent(df.getContentString().substring(6,8));
	   	}
	   	if (df.getContentString().length() >= 10){
	   		dset.add("TAR_PR2");
		   	dset.de("TAR_PR2").tryToSetContent(df.getContentString().substring(8));
	   	}
	   	dset.add("DAT");
	   	dset.de("DAT").tryToSetContent(new Date(dateTosend.getTimeInMillis()));
	   	
		// Middle event CHK_NEW_TAR returns FLG, FLG_BASE, FLG10 and DSC flags for the split code on that
		// date.
		TransactionEvent te = itm.getDocument().applyMiddleEvent(CHK_NEW_TAR,dset);
		
		if (df.getContentString().length() >= 10) { 
			df.getParent().de("FLG").tryToSetContent(new Boolean(false));
			// FLG is set only when neither FLG nor FLG_BASE comes back and the last part is not
			// 00. When FLG_BASE and FLG10 come back with a non-00 tail, FLG10 is set and DSC is
			// copied instead.
			if (!te.getResult().de("FLG_BASE").getBoolean() && !te.getResult().de("FLG").getBoolean() && !(df.getString("")).substring(8).equals("00")){
					df.getParent().de("FLG").tryToSetContent(new  Boolean(true));
			}
			else if (te.getResult().de("FLG_BASE").getBoolean() && te.getResult().de("FLG10").getBoolean() &&  !(df.getString("")).substring(8).equals("00")) {
				df.getParent().de("FLG10").tryToSetContent(new Boolean(true));
				df.getParent().de("DSC").tryToSetContent(te.getResult().de("DSC").getString(""));
			}
			else if (te.getResult().de("FLG").getBoolean() ){
				setError(df, lng("The new commodity code :"+df.getString()+" exists already in the database, please change it"), df,
						KernelEventConstants.DATA_VERIFY);
			}
		}
		else {
		  // Eight-digit codes fail only when the lookup reports FLG.
		  if (te.getResult().de("FLG").getBoolean() ){
			setError(df, lng("the new commodity code exists already in the database, please change it"), df,
				KernelEventConstants.DATA_VERIFY);
		  }
	    } 
	}
	/**
	 * Null counts as numeric; otherwise the whole string must be digits, so an empty string fails.
	 */
	private boolean IsNumeric(String aNumeric)
	{
		if(aNumeric==null)
	    return true;
		Pattern pattern =  Pattern.compile("[0-9]([0-9])*");
		Matcher matcher = pattern.matcher(aNumeric);
		boolean matchFound = matcher.matches();
		return matchFound;
	}
	private static String lng(String s) {
		return IntlObj.createMessage("un.asytar", s);
	}

}
