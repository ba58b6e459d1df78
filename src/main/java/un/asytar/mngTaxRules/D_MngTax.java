/*
 * Declares the tax rule document: its keyed data model, the verify and init rules bound to kernel
 * events, and the finder it uses for searches.
 */
package un.asytar.mngTaxRules;

import so.kernel.core.DataSet;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.rules.KR_DataMandatory;

public final class D_MngTax extends KDocument implements C_MngTax
{
	public D_MngTax()
	{
		super("Taxation Rules Management");
	}
	
	public void define_DataModel()
	{
		key(INSTANCE_ID);
		// The TMP segment repeats four of the top-level fields; R_Init_Document copies their
		// values into it when a document is opened for modification.
		DataSet pSubDS = seg(TMP);
		pSubDS.add(COD);
		pSubDS.add(DES);
		pSubDS.add(CRI);
		pSubDS.add(PRY);
		add(COD);
		add(PRY);
		add(CRI);
		add(DES);
		add(LNG);
	}
	
	public void define_ClientBusinessRule()
	{
		de(COD).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		addRule(new R_Init_Document(), KernelEventConstants.DOCUMENT_INIT);
		de(PRY).addRule(new R_CheckNotNull(), KernelEventConstants.DATA_VERIFY);
	}
	
	public void define_FinderModel()
	{
		define_Finder(F_MngTax.finder);
	}
}
