/*
 * When a DS_HS row is added, its COD, OCOD and ONAM fields are enabled for input and NAM and LST
 * are disabled. Event data of any other type is ignored.
 */
package un.asytar.replaceHS;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_Init_Add_HS extends Rule implements C_RplHs{
	
	/**
	 * The document passed in at construction; transient, so Java serialization does not keep it.
	 */
	private transient D_RplHs doc = null;
	public R_Init_Add_HS(D_RplHs _doc){
		this.doc = _doc;
	}
	public void apply(final KernelEvent evt){
		 
	    if(evt.getData() instanceof DS_HS) {
		   DS_HS addCur = (DS_HS) evt.getData();
		   DataField cod = addCur.de("COD");
		   DataField nam = addCur.de("NAM");
		   
		   DataField ocod = addCur.de("OCOD");
		   DataField onam = addCur.de("ONAM");
		   
		   DataField lst = addCur.de("LST");
		   
		   cod.setEnabled(true);
		   nam.setEnabled(false);
		   
		   ocod.setEnabled(true);
		   onam.setEnabled(true);
		  
		   
		   lst.setEnabled(false);
		  	   
	    }
				
	}
	
}
