/*
 * Verify rule bound to PRY in D_MngTax: it sets a translated error on the field when the
 * priority's string form is "0" or "00".
 */
package un.asytar.mngTaxRules;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_CheckNotNull extends Rule implements C_MngTax
{
	@Override
	public void apply(KernelEvent pEvent)
	{
		DataField df = pEvent.getDataField();
		D_MngTax mngTaxDoc = (D_MngTax) df.getDocument();
		// Only these two exact strings fail, so "000" would pass.
		if( mngTaxDoc.de(PRY).getString("0").equals("0") || mngTaxDoc.de(PRY).getString("0").equals("00") )
		{
			String msg = lng("The priority should not be null");
			setError(mngTaxDoc.de(PRY), msg, pEvent);
		}
	}
	
	static private String lng(String property)
	{
		return IntlObj.createMessage("un.asytar", property);
	}
}
