/*
 * Verification rule for MAJ.TXE.T01 in a D_Tar document. When T01 is editable and empty, it sets a
 * localized error on T01 for the SPT.STS and PRC combinations below.
 */
package un.asytar.tariff;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;



public class R_CheckTax1Mandatory extends Rule implements C_Tar {


	
	public void apply( KernelEvent e ) { 
		DataField d = e.getDataField(); 
		D_Tar doc = ( D_Tar ) d.getDocument(); 		
		// R_CheckTaxValues switches T01 off once MAJ.VAL.T01 has a value, and then no error is
		// raised.
		if( !doc.ds(MAJ).ds(TXE).de(T01).isEnabled() )
		    return;
		System.out.println("nnnnnnn  "+ doc.ds(SPT).de(STS).getString("") );
		// Tax 1 is required for UPD10 with process 2 or 3, and for UPD8 with process 0
		if( ( "".equals(doc.ds(MAJ).ds(TXE).de(T01).getString("") ) ) && 

		   (doc.ds(SPT).de(STS).getString("").equals("UPD10") && (doc.de(PRC).getInt(0)==2 || doc.de(PRC).getInt(0)==3)
		  		  ||
		  doc.ds(SPT).de(STS).getString("").equals("UPD8") && doc.de(PRC).getInt(0)==0
		  )
		     
		   ){
			setError(doc.ds(MAJ).ds(TXE).de(T01), lng( "Taxe 1 is mandatory" ), KernelEventConstants.DATA_VERIFY);
			
            return;
        }

	}

            private static String lng(String property) {

                return IntlObj.createMessage("un.asytar", property);

            }
}
