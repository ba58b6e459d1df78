/*
 * Looks up the HS6 description of a six-, eight- or ten-digit code for the document's VDAT date
 * through the GET_HS6_DSC middle event, sending only the first six digits. On COD, a six-digit
 * code fills NAM and ONAM, or raises an error when no description exists. On any other field the
 * rule is reversed for six digits, which must not exist yet. Eight- and ten-digit codes need their
 * HS6 prefix to exist.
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
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

public class R_getHs6Description extends Rule implements C_RplHs{
	
	private DS_HS itm;
	
	public R_getHs6Description() {
	
	}

	public void apply(KernelEvent evt) {
		DataField df = evt.getDataField();
		D_RplHs	doc  = (D_RplHs)df.getDocument();
		System.out.println("R_getHs6Description");
		if(!df.isEnabled() || df == null)
		  return;
		if ("View".equals(doc.getStartedOperation().getName()))
			return;
		DS_HS itm = (DS_HS) df.getSubDocument();
		
		if (itm == null || df.getContentString() == null )
	    	return;	
		
		// Any other length ends the rule silently.
		if (df.getContentString().length() != 6  && df.getContentString().length() != 8 && df.getContentString().length() != 10 )
			return;
			
		Date dateFrom = (Date) doc.de("VDAT").getContent();
		Calendar dateTosend = Calendar.getInstance();
		dateTosend.setTimeInMillis(dateFrom.getTime());
					
		DataSet dset = new DataSet();
		dset.add("HS6_COD");
		dset.de("HS6_COD").tryToSetContent(df.getContentString().substring(0,6));
		dset.add("DAT");
		dset.de("DAT").tryToSetContent(new Date(dateTosend.getTimeInMillis()));
			
			
		TransactionEvent te = null;
		System.out.println(" Le champs est "+df.getName() );
		// On COD only six-digit codes are looked up; eight and ten digits pass with no call.
		if(df.getName().equals("COD")){
			if (df.getContentString().length() == 6){
				// Middle event GET_HS6_DSC returns RES, an empty string when no description exists.
				te = itm.getDocument().applyMiddleEvent(GET_HS6_DSC,dset);			
				if(!te.getResult().de("RES").getContentString().equals("")){				
						df.getParent().de("NAM").tryToSetContent(te.getResult().de("RES").getContentString());
							df.getParent().de("ONAM").tryToSetContent(te.getResult().de("RES").getContentString());						
				}
				else{							
						setError(df, lng("The hs6 Code : "+df.getContentString() +" does not exist in the database"),evt);
				}
			}
		} 
		else { 			
			// E.g. 01012100 sends HS6_COD 010121; an empty RES means that HS6 code has no
			// description.
			te = itm.getDocument().applyMiddleEvent(GET_HS6_DSC,dset);
		   	System.out.println("dans OCOD"); 
		   	if (df.getContentString().length() == 6){				
		   		// A six-digit new code is refused when its HS6 code already has a description.
		   		if (!te.getResult().de("RES").getContentString().equals("")){
		   				setError(df, lng("The hs6 Code exists already in the database"), evt);	
		   		}
		   	}
		  	else if (df.getContentString().length() == 8 || df.getContentString().length() == 10){
		  		System.out.println("icicicic rget6"+te.getResult().de("RES").getContentString()+"S");
		   		if (te.getResult().de("RES").getContentString().equals("")){				
					setError(df, lng("The hs6 Code : "+df.getContentString().substring(0,6)+ " does not exist in the database"), evt);
				}
		   	}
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
