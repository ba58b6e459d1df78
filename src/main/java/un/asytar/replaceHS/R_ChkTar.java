/*
 * Validates the commodity code being replaced in a CUR row and fetches its description for the
 * document's VDAT date. Clearing the code clears NAM, and also ONAM while OCOD is empty. A code
 * that passes the format check is split by length into HS6_COD, TAR_PR1 and TAR_PR2 and sent to
 * the CHK_TAR middle event. A missing DSC is an error; otherwise DSC fills NAM and, under
 * conditions, ONAM of the row.
 */
package un.asytar.replaceHS;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

import un.globalConfig.util.GlobalConfigUtilities;

public class R_ChkTar extends Rule implements C_RplHs{

	private DS_HS itm;
	
	public R_ChkTar() {
	
	}

	public void apply(KernelEvent evt) {
		DataField df = evt.getDataField();
		D_RplHs	doc  = (D_RplHs)df.getDocument();
		System.out.println("R check tar"); 
		if(!df.isEnabled() || df == null)
	        return;
		// An empty code resets the original contents and stops before any lookup.
		if(df.getContentString() == null || df.getContentString().equals("") )
		{
			df.getParent().de("NAM").tryToSetOriginalContent("");
			if (df.getParent().de("OCOD").getContentString() == null || df.getParent().de("OCOD").getContentString().equals(""))
				df.getParent().de("ONAM").tryToSetOriginalContent("");
			return;
		}
		if(df.getContentString() != null && df.getContentString().equals("") )
		{
			df.getParent().de("NAM").tryToSetOriginalContent("");
			return;
		}
		if ("View".equals(doc.getStartedOperation().getName()))
			return;
		DS_HS itm = (DS_HS) df.getSubDocument();
		
	    if (itm == null || df.getContentString()==null)
			return;		 
		// Rejects non-digit content and lengths 1 to 5, 7 and 9.
		if (!IsNumeric(df.getContentString()) || (df.getContentString().length() < 6  && df.getContentString().length() > 0) || df.getContentString().length() == 7 || df.getContentString().length() == 9 ){
			setError(df, lng("The commodity code keyed in should be 10 digits"), df,
		         KernelEventConstants.DATA_VERIFY);
			return;
		}
			
		//check in databse 
		int np = Integer.parseInt(GlobalConfigUtilities.getProperty("Client.tar.config.NP"));
		np = np + 8;
		TransactionEvent te;
		DataSet dset = new DataSet();
		// Six-character codes end here with no lookup.
		if (df.getContent() == null || df.getString("").length() == 6){
			return;
		}
		Date dateFrom = (Date) doc.de("VDAT").getContent();
		Calendar dateTosend = Calendar.getInstance();
		dateTosend.setTimeInMillis(dateFrom.getTime());
			
		dset.add("HS6_COD");
		dset.de("HS6_COD").tryToSetContent(df.getContentString().substring(0,6));
		dset.add("DAT");
		
		dset.de("DAT").tryToSetContent(new Date(dateTosend.getTimeInMillis()));
		if (df.getContentString().trim().length() == 6){
			// Middle event CHK_TAR looks up the code for the VDAT date; FLG reports existence.
			te = itm.getDocument().applyMiddleEvent(CHK_TAR,dset);
			if (!te.getResult().de("FLG").getBoolean() ){
									  setError(df, lng("The commodity code, you would like to replace should exist"), df,
									           KernelEventConstants.DATA_VERIFY);
			}
			return;
		}
		else if (df.getContentString().trim().length() == 8){
			// Eight digits, e.g. 01012100, send HS6_COD 010121 and TAR_PR1 00.
			dset.add("TAR_PR1");
			dset.de("TAR_PR1").tryToSetContent(df.getContentString().substring(6,8));
			te = itm.getDocument().applyMiddleEvent(CHK_TAR,dset);
			if (te.getResult().de("DSC") == null){
						  setError(df, lng("The commodity code, you would like to replace should exist"), df,
						           KernelEventConstants.DATA_VERIFY);	
			}
			else {
				DataSet res = te.getResult();
				KNumberedSubDataSet lin_sds = (KNumberedSubDataSet) doc.ds("CUR");
				// NAM and ONAM are written only while the document's CUR list has rows. Here ONAM
				// is filled only when OCOD is still empty.
				if (lin_sds.countDocuments() > 0) {
					itm.de("NAM").tryToSetContent(res.de("DSC").getString(""));
					if (itm.de("OCOD").getString("").equals(""))
						itm.de("ONAM").tryToSetContent(res.de("DSC").getString(""));
				}
				
			}
			return;
		}
		else if (df.getContentString().trim().length() == np ) {
			dset.add("TAR_PR1");		
			dset.de("TAR_PR1").tryToSetContent(df.getContentString().substring(6,8));
			dset.add("TAR_PR2");						  
			dset.de("TAR_PR2").tryToSetContent(df.getContentString().substring(8));
			te = itm.getDocument().applyMiddleEvent(CHK_TAR,dset);
			if (te.getResult().de("DSC") == null){
				setError(df, lng("The commodity code, you would like to replace should exist"), df,
				         KernelEventConstants.DATA_VERIFY);
			}
			else {
				DataSet res = te.getResult();
				KNumberedSubDataSet lin_sds = (KNumberedSubDataSet) doc.ds("CUR");
				if (lin_sds.countDocuments() > 0){
				   itm.de("NAM").tryToSetContent(res.de("DSC").getString(""));
					// Unlike the eight-digit branch, ONAM is filled only when ONAM itself is
					// empty.
					if (itm.de("ONAM").getString("").equals(""))
						itm.de("ONAM").tryToSetContent(res.de("DSC").getString(""));
				}
		    }
				
			return;
	  }
	}
	
	private static String lng(String s) {
		return IntlObj.createMessage("un.asytar", s);
	}
	
	private boolean IsNumeric(String aNumeric)
	{
		// Null and empty strings count as numeric; otherwise every character must be a digit.
		if(aNumeric!=null && !aNumeric.equals("")){
			Pattern pattern =  Pattern.compile("[0-9]([0-9])*");
			Matcher matcher = pattern.matcher(aNumeric);
			boolean matchFound = matcher.matches();
			return matchFound;
		}
		else return true;
	}
	

}
