/*
 * Defines the Decision document: an IDE segment with title, keywords and comment text, a REF and a
 * LNG element, and three numbered item lists. Its rules make title, keywords, comment and REF
 * mandatory on verification. On that same event each text is split into words, one word per item
 * of its list, by R_FillCom, R_FillKey and R_FillRef. Each list gets a
 * KR_NumberedSubDocumentManager that adds or removes items on its own NEW_/DEL_ event code.
 */
package un.asytar.Decision;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.FinderInfo;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.rules.KR_DataMandatory;

import un.kernel.core.rules.KR_NumberedSubDocumentManager;

public class D_Dec extends KDocument implements C_Dec {
	
	public D_Dec() {
		super("Doc");
	}

	public void define_DataModel() {
		DataSet ide = seg(IDE);
		ide.add(TIT);
		ide.add(KEY);
		ide.add(COM);
		add(REF);
		add(LNG);
		// Each item gets this document so its ref calls resolve here. Comment words go to COM_COD,
		// keywords to KEY_COD and REF words to DOC_COD.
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
		//Document Rules:
		ds(IDE).de(TIT).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		ds(IDE).de(KEY).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		ds(IDE).de(COM).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		de(REF).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);

		//Numbered DataSets Rules
		//DataSet Rules COM_COD
		KR_NumberedSubDocumentManager rule = new KR_NumberedSubDocumentManager(ds(COM_COD), NEW_COM_COD, DEL_COM_COD);
		// One manager instance serves both the add and the delete event of its list.
		addRule(rule, NEW_COM_COD);
		addRule(rule, DEL_COM_COD);
		//DataSet Rules KEY_COD
		rule = new KR_NumberedSubDocumentManager(ds(KEY_COD), NEW_KEY_COD, DEL_KEY_COD);
		addRule(rule, NEW_KEY_COD);
		addRule(rule, DEL_KEY_COD);
		//DataSet Rules DOC_COD
		rule = new KR_NumberedSubDocumentManager(ds(DOC_COD), NEW_DOC_COD, DEL_DOC_COD);
		addRule(rule, NEW_DOC_COD);
		addRule(rule, DEL_DOC_COD);

		//Init Document
		addRule(new R_Init_Document(), KernelEventConstants.DOCUMENT_INIT);
		// The fill rules are added after the mandatory rules on the same fields, so each field
		// carries two DATA_VERIFY rules.
		ds(IDE).de(COM).addRule(new R_FillCom(), KernelEventConstants.DATA_VERIFY);
		ds(IDE).de(KEY).addRule(new R_FillKey(), KernelEventConstants.DATA_VERIFY);
		de(REF).addRule(new R_FillRef(), KernelEventConstants.DATA_VERIFY);
	}

	//Inner Classes
	public static class FinderInfoImpl extends FinderInfo {
		
		protected void define_FinderModel() {
			// Users search by the IDE title and see the same element in the result view.
			addFinder_SearchFld(ds(IDE).de(TIT), lng("Document's Title"), "so.kernel.core.types.String");
			addFinder_ViewFld(ds(IDE).de(TIT), lng("Document's Name"));
		}
	}
	
	private static String lng(String property) {
		return IntlObj.createMessage("un.asytar", property);
	}
}
