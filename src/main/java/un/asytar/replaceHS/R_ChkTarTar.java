/*
 * Checks that the two code fields given at construction hold values of the same length, and
 * reports a single error on both. Nothing is checked in View, when either field reference is null,
 * or while cod2 is empty.
 */
package un.asytar.replaceHS;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;

public class R_ChkTarTar extends Rule implements C_RplHs{

	private DS_HS itm;
	/**
	 * The compared fields are transient, so Java serialization does not keep them; they are set
	 * only by the constructor.
	 */
	transient DataField cod1;
	transient DataField cod2;
	public R_ChkTarTar(DataField cod1,DataField cod2) {
		this.cod1 = cod1;
		this.cod2 = cod2;		
	}

	public void apply(KernelEvent evt) {
		
		DataField df = evt.getDataField();
		D_RplHs	doc  = (D_RplHs)df.getDocument();
	    System.out.println("R check tartar"+cod1.getContentString() +"  "+cod2.getContentString() );	
	if(!df.isEnabled() || df == null)
	 return;
	
	if ("View".equals(doc.getStartedOperation().getName()))
	 return;
	DS_HS itm = (DS_HS) df.getSubDocument();
	
	if (itm == null || df.getContentString()==null ||cod1 == null || cod2 == null|| cod2.getContentString()== null || cod2.getContentString().length() == 0  )
	return;	

		 // Since cod2 has content by now, this fires when cod1 is null or the lengths differ, e.g.
		 // a six-digit code against an eight-digit one.
		 if (cod1.getContentString() != null && cod2.getContentString() == null ||  cod1.getContentString() == null && cod2.getContentString() != null   ||
			 		cod1.getContentString() != null && cod2.getContentString() != null && cod1.getContentString().length() != cod2.getContentString().length() )
			 	setError(getList(new MessageDestination[]{cod1,cod2}), lng("These two fields should have the same size"),
		         getList(new MessageDestination[]{cod1,cod2}), KernelEventConstants.DATA_VERIFY);
	
	} 
	private static String lng(String s) {
		return IntlObj.createMessage("un.asytar", s);
	}

}
