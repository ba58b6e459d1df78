/*
 * One currency row of the update document, holding code, name, reference unit, old rate and new
 * rate, with its init and verification rules bound to the owning D_UpCur.
 */
package un.asytar.updatecur;

import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public class DS_Cur extends KNumberedSubDocument implements C_UpCur {
	private transient D_UpCur doc = null;
	/**
	 * sous-document rattache au document des monnaies
	 */
	public DS_Cur(D_UpCur doc) {
		this();
		this.doc=doc;
	}
	/**
	 * constructeur principale
	 */
	public DS_Cur(){
	}
	
	public void define_DataModel() {
		add(COD);
		add(NAM);
		add(REF);
		add(ORAT);
		add(NRAT);
	}
	
	public void define_ClientBusinessRule() {
		
		addRule(new R_Init_Add_Cur(doc), KernelEventConstants.SUB_DOCUMENT_INIT);
		
		Rule r_VAL_Cur = new R_VAL_Cur(doc,this);
		de(COD).addRule(r_VAL_Cur,KernelEventConstants.DATA_VERIFY);
		
		// One shared instance watches COD, REF and NRAT, so editing any of them rechecks all three
		// and can reset their error state.
		Rule r_ChkCurRef = new R_ChkCurRef(doc,this);
		de(COD).addRule(r_ChkCurRef,KernelEventConstants.DATA_VERIFY);
		de(REF).addRule(r_ChkCurRef,KernelEventConstants.DATA_VERIFY);
		de(NRAT).addRule(r_ChkCurRef,KernelEventConstants.DATA_VERIFY);
	}
	
	/**
	 * A row is empty when COD is blank and REF and NRAT have no content; NAM and ORAT are not checked.
	 */
	public boolean isEmpty(){
		return ( (de(COD).getContent()==null || de(COD).getString("").trim().equals("")) && (de(REF).getContent()==null) && (de(NRAT).getContent()==null) );
	}
	
	
}
