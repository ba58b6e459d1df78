/*
 * One code replacement row of D_RplHs's CUR list. On DATA_VERIFY of COD and OCOD it runs a pair
 * check over both codes, existence checks and a six-digit description lookup, while OCOD and ONAM
 * also run R_ChkNewTar. COD is a linked field, not meant for manual entry. A transient link to the
 * owning document is passed to the row's init rule.
 */
package un.asytar.replaceHS;

import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEventConstants;

public class DS_HS extends KNumberedSubDocument implements C_RplHs {
     
     public DS_HS(D_RplHs doc){
        this();
        this.doc = doc;
     }
     private transient D_RplHs doc=null;        
    
     public DS_HS() {
    
     }
     public void define_DataModel() {
        add (COD);
        add (NAM);
        add (OCOD);        
        add (ONAM);
        add (FLG);
        add (FLG10);
        add (LST);
        add (SEL);
        add (DSC);
        
     }

     public void define_ClientBusinessRule(){

        // doc is set only by the one-argument constructor, so a row built with the no-argument one
        // hands null to R_Init_Add_HS.
        addRule(new R_Init_Add_HS(doc),  KernelEventConstants.SUB_DOCUMENT_INIT);

        //control taric code length,existance in tar table&historized new code
        de(COD).addRule(new R_ChkTarTar(de(COD), de(OCOD)),  KernelEventConstants.DATA_VERIFY);
        de(OCOD).addRule(new R_ChkTarTar(de(COD), de(OCOD)),  KernelEventConstants.DATA_VERIFY);

        //this field cannot be manually changed
        de(COD).setLinkedField(true);
        
        //control existance in table,language,length
        de(OCOD).addRule(new R_ChkNewTar(), KernelEventConstants.DATA_VERIFY);
        de(ONAM).addRule(new R_ChkNewTar(), KernelEventConstants.DATA_VERIFY);

        //control existence in table
        de(COD).addRule(new R_ChkTar(), KernelEventConstants.DATA_VERIFY);

        //get hs6-6 digit description as hs8-8 descrip
        de(COD).addRule (new R_getHs6Description(), KernelEventConstants.DATA_VERIFY );
        de(OCOD).addRule (new R_getHs6Description(), KernelEventConstants.DATA_VERIFY );
  
     }

     public boolean isEmpty() {

        // True only when COD holds no content at all.
        return (de(COD).getContent()==null &&
        de(COD).getString("").trim().equals("")) ;

    }
}
