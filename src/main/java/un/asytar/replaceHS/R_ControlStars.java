/*
 * Checks CUR row descriptions against their new codes at document level. For each 8-character OCOD
 * prefix, the first row with FLG set must carry an ONAM of the form "[text]text". Other rows with
 * codes of 6 or more characters must not start with "[". Rows with an empty OCOD get ONAM cleared.
 */
package un.asytar.replaceHS;

import java.util.Vector;

import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public class R_ControlStars extends Rule implements C_RplHs{

	
	public R_ControlStars() {
	}

	public void apply(KernelEvent evt) {
		D_RplHs	doc  = (D_RplHs)evt.getSource();
		System.out.println("Control"); 
		DataSet  itm;
		String description;
        // Holds prefixes already checked, so later flagged rows with the same first 8 characters
        // fall under the no-bracket rule.
        Vector seen = new Vector();
        KNumberedSubDataSet itm_sds = (KNumberedSubDataSet)doc.ds("CUR");
        // Rows are numbered from 1 to countDocuments.
        for (int j = 1; j <= itm_sds.countDocuments(); j++) {
        	itm = itm_sds.getDocument(j);
        	description = itm.de("ONAM").getString("");
        	if (itm.de("OCOD").getString("").length() >= 8 ){
        		String com8 = itm.de("OCOD").getString("").substring(0,8)   ;
        		System.out.println("com8"+com8);
        		System.out.println("Flag "+itm.de("FLG").getBoolean(false));
        		System.out.println("!v.contains(com8)"+!seen.contains(com8));
				if (itm.de("FLG").getBoolean(false) && !seen.contains(com8)){
					 seen.add(com8);
					 // The "]" must sit at index 2 or later, so "[]x" fails. A description ending
					 // right after "]", like "[ab]", fails the next test.
					 if (!description.startsWith("[") || description.indexOf("]") < 2)			
						setError(itm.de("ONAM"), "Please insert the description of 8 caracters between brackets" ,KernelEventConstants.DOCUMENT_VERIFY);
					 if (description.length() == description.indexOf("]") + 1)			
						setError(itm.de("ONAM"), "Please insert the description of 10 caracters after the barckets" ,KernelEventConstants.DOCUMENT_VERIFY);
				} 
				else if (description.startsWith("["))
					setError(itm.de("ONAM"), "The description should not start by [, please change it" ,KernelEventConstants.DOCUMENT_VERIFY);
        	}
        	else if ( itm.de("OCOD").getString("").length()  == 6 || itm.de("OCOD").getString("").length()  == 8) {       		
        		if (description.startsWith("["))	     
						setError(itm.de("ONAM"), "The description should not start by [, please change it" ,KernelEventConstants.DOCUMENT_VERIFY);
        	}	
        	else if (itm.de("OCOD").getString("").length()  == 0) 
        		itm.de("ONAM").tryToSetContent("");
        	
    	}
	}

}
