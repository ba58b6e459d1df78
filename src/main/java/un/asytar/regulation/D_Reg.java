/*
 * Regulation document with an identity segment (title, keywords, commentary, description),
 * document-level reference, issue, type and language fields, and three numbered lists of
 * single-word rows. On DATA_VERIFY the title, keywords, commentary and reference are mandatory. On
 * the same event, R_FillCom, R_FillKey and R_FillRef split the commentary, keyword and reference
 * texts into their lists. Each list has a manager rule bound to its NEW_ and DEL_ event codes, and
 * that rule receives the delete events the fill rules fire.
 */
package un.asytar.regulation;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.FinderInfo;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.rules.KR_DataMandatory;

import un.kernel.core.rules.KR_NumberedSubDocumentManager;

public class D_Reg extends KDocument implements C_Reg {

    public D_Reg() {
        super("Doc");
    }

    public void define_DataModel() {
        DataSet ide = seg(IDE);
        ide.add(TIT);
        ide.add(KEY);
        ide.add(COM);
        ide.add(DSC);
        add(REF);
        add(ISS);
        add(TYP);
        add(LNG);
        
        // numbered lists filled from the commentary, keywords and reference fields
        numberedItm(COM_COD, new DS_Com(this));
        numberedItm(KEY_COD, new DS_Keyw(this));
        numberedItm(DOC_COD, new DS_DocRef(this));
        
    }

    public void define_FinderModel() {
        setFinderInfo(new FinderInfoImpl());
    }
    
    public void define_ReferenceModel() {
    }
    
    public void define_ClientBusinessRule() {
        //---------- Identity Segment Validation ----------------------------------
        // Title Validation
        ds(IDE).de(TIT).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);

        // Keywords Validation
        ds(IDE).de(KEY).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);

        // Commentary Validation
        ds(IDE).de(COM).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);

        // Reference Validation
        de(REF).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);


        //Sub-documents rules
        KR_NumberedSubDocumentManager KR_Com_Cod = new KR_NumberedSubDocumentManager(ds(COM_COD), NEW_COM_COD, DEL_COM_COD);//Commentaire
        // One manager serves both codes of its pair, so adds and deletes act on the same COM_COD
        // list it was built with.
        addRule(KR_Com_Cod, NEW_COM_COD);
        addRule(KR_Com_Cod, DEL_COM_COD);
   
        KR_NumberedSubDocumentManager KR_Key_Cod = new KR_NumberedSubDocumentManager(ds(KEY_COD), NEW_KEY_COD, DEL_KEY_COD);//Keywords
        addRule(KR_Key_Cod, NEW_KEY_COD);
        addRule(KR_Key_Cod, DEL_KEY_COD);

        KR_NumberedSubDocumentManager KR_Doc_Cod = new KR_NumberedSubDocumentManager(ds(DOC_COD), NEW_DOC_COD, DEL_DOC_COD);//Document references
        addRule(KR_Doc_Cod, NEW_DOC_COD);
        addRule(KR_Doc_Cod, DEL_DOC_COD);
        
        addRule(new R_Init_Document(), KernelEventConstants.DOCUMENT_INIT);
        
        // Runs on the same field and event as the mandatory check above; for example, commentary
        // "fire safety rules" becomes three COM_COD rows once the old rows are deleted.
        ds(IDE).de(COM).addRule(new R_FillCom(), KernelEventConstants.DATA_VERIFY);
        ds(IDE).de(KEY).addRule(new R_FillKey(), KernelEventConstants.DATA_VERIFY);
        de(REF).addRule(new R_FillRef(), KernelEventConstants.DATA_VERIFY);


    }
    
    public static class FinderInfoImpl extends FinderInfo {
        protected void define_FinderModel() {
            // Search and result view both use the title field, under different labels.
            addFinder_SearchFld(ds(IDE).de(TIT), D_Reg.lng("Document's Title"), "so.kernel.core.types.String");
            addFinder_ViewFld(ds(IDE).de(TIT), D_Reg.lng("Document's Name"));
        }
    }
    
    private static String lng (String property) {
        return IntlObj.createMessage ("un.asytar", property);
    }
}
