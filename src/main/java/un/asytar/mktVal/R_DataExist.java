/*
 * Validates that a field's value exists in a table column as of the date held in the document's
 * WDE field. apply skips empty values, gets a verifier for the document from the current
 * HTVerifier factory, and raises a DATA_VERIFY error on the field when no match is found.
 */
package un.asytar.mktVal;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.HTVerifier;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public class R_DataExist extends Rule implements C_Mrk
{	
	
	private String table;
	private String column;
	
	public R_DataExist(String table, String column)
	{		
		this.table = table ; 
		this.column = column ;
	}
	
	public void apply(KernelEvent ke)
	{
		 
		DataField d=ke.getDataField();
	
		D_Mrk doc=(D_Mrk) d.getDocument();
		
		boolean found = false ;
		
		String data = d.getString("");
		
		if( "".equals(data) ) return;  	// Data may be empty if not mandatory
		
		// The content is cast straight to Date, so WDE must already hold a Date when this rule
		// fires.
		Date curDat = (Date) doc.de("WDE").getContent() ;
		 
		HTVerifier verifier = HTVerifier.HTVerifierFactory.getCurrentFactory().getVerifier(doc);
		
		found = verifier.contains(table, curDat, new String[]{column}, new Object[]{data}) ;		
		
		if( !found ){
			
			setError(d, d.getHumanName() + " " + lng( "not found" ), KernelEventConstants.DATA_VERIFY );
			
		}				
		
	}
	
	 
	  
    private static String lng( String property )
    {
    	return IntlObj.createMessage( "un.asytar", property );
    }
    
}
