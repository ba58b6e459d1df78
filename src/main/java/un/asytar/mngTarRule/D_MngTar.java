/*
 * Key document for rule types, keyed on RUL_TYP with a name, a language and a numbered list of
 * DS_MngRulTyp rows under RUL. Client rules manage adding and deleting rows and reject duplicate
 * rule names.
 */
package un.asytar.mngTarRule;

import so.kernel.core.KDocument;
import so.kernel.core.KernelEventConstants;

import un.kernel.core.rules.KR_NumberedSubDocumentManager;

public final class D_MngTar extends KDocument implements C_MngTar
{
	private static final long serialVersionUID = 1L;

	public D_MngTar()
	{
		super("MngTar");  
		 

	}

	public void define_DataModel()
	{ 
		key(RUL_TYP);
		add(NAM);
		add(LNG);
		numberedItm(RUL,new DS_MngRulTyp(this));
	}
 
	public void define_FinderModel()
	{ 
		define_Finder(F_MngTar.finder);
	}
  
	public void define_ReferenceModel()
	{
	}

	
	public void define_ClientBusinessRule()
	{ 

		// One manager instance serves both the add and the delete event on the RUL rows.
		KR_NumberedSubDocumentManager rule = new KR_NumberedSubDocumentManager(
				ds(RUL), ACT_TYP_NEW, ACT_TYP_DEL);
		addRule(rule, ACT_TYP_NEW);
		addRule(rule, ACT_TYP_DEL);
		
		addRule(new R_ChkExistCOD(),								
				KernelEventConstants.DATA_VERIFY);
	 
	}
 
}
