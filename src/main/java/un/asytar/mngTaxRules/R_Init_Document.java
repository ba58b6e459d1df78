/*
 * Init rule run on DOCUMENT_INIT that sets editability by operation: new documents are fully
 * editable, modify copies current values into TMP and locks COD, and delete or any other operation
 * disables the document.
 */
package un.asytar.mngTaxRules;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_Init_Document extends Rule implements C_MngTax
{
	@Override
	public void apply(KernelEvent pEvent)
	{
		D_MngTax taxRuleDoc = (D_MngTax) pEvent.getSource();
		
		if( taxRuleDoc.getOperationClassName().equals(OC_NEW) )
		{
			taxRuleDoc.setEnabled(true);
		}
		else if( taxRuleDoc.getOperationClassName().equals(OC_MODIFY) )
		{
			// The copy is taken before any editing, so TMP keeps the values as loaded.
			taxRuleDoc.ds(TMP).de(DES).copyFrom(taxRuleDoc.de(DES));
			taxRuleDoc.ds(TMP).de(COD).copyFrom(taxRuleDoc.de(COD));
			taxRuleDoc.ds(TMP).de(PRY).copyFrom(taxRuleDoc.de(PRY));
			taxRuleDoc.ds(TMP).de(CRI).copyFrom(taxRuleDoc.de(CRI));
			
			taxRuleDoc.de(COD).setEnabled(false);
		}
		else if( taxRuleDoc.getOperationClassName().equals(OC_DIRECT_DELETE) )
		{
			taxRuleDoc.setEnabled(false);
		}
		else
		{
			taxRuleDoc.setEnabled(false);
			taxRuleDoc.donotAskUser(true);
		}
	}
}
