/*
 * Defines the market value document. It has a reference and a start date, an IDE segment with
 * description and end date, a PTY segment of five sub-segments sharing the same five elements, and
 * a TAX segment plus several single elements. Business rules make REF, DT1 and the IDE description
 * mandatory, check that DT2 is not before DT1 through R_Chk_Date1, and check currency and unit
 * codes against their lookup tables through R_DataExist. The units, currency and rule tables are
 * historized, and WDE verification runs one KR_HTSetDate per table, each reading TMP.
 */
package un.asytar.mktVal;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.FinderInfo;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.rules.KR_DataMandatory;
import so.kernel.core.rules.KR_HTSetDate;

public class D_Mrk extends KDocument implements C_Mrk {

	public D_Mrk() {
		super("Doc");
	}
	
	public void define_DataModel() {
		DataSet ide = seg(IDE);
		// REF and DT1 are declared with key() on the document, not in IDE, so rules and the finder
		// reach them with de(REF) and de(DT1), while DSC and DT2 need ds(IDE).
		key(REF);
		ide.add(DSC);
		key(DT1);
		ide.add(DT2);

		// GRS, NET, STS, ST1 and ST2 all hold UNT, IMP, CRI, EXP and CUE, so adding an element to
		// one usually needs the same change in the others and in the R_DataExist rules below.
		DataSet pty=seg(PTY);
		DataSet grs=pty.seg(GRS);
		{
			grs.add(UNT);
			grs.add(IMP);
			grs.add(CRI);
			grs.add(EXP);
			grs.add(CUE);		
		}
		
		DataSet net=pty.seg(NET);
		{
			net.add(UNT);
			net.add(IMP);
			net.add(CRI);
			net.add(EXP);
			net.add(CUE);
		}

		DataSet sts=pty.seg(STS);
		{
			sts.add(UNT);
			sts.add(IMP);
			sts.add(CRI);
			sts.add(EXP);
			sts.add(CUE);
		}
		DataSet st1=pty.seg(ST1);
		{
			st1.add(UNT);
			st1.add(IMP);
			st1.add(CRI);
			st1.add(EXP);
			st1.add(CUE);
		}
		DataSet st2=pty.seg(ST2);
		{
			st2.add(UNT);
			st2.add(IMP);
			st2.add(CRI);
			st2.add(EXP);
			st2.add(CUE);
		}
		add(CH1);
		add(CH2);
		add(INF);

		// This DSC lives in TAX and is separate from the IDE description.
		DataSet tax = seg(TAX);
		tax.add(RUL);
		tax.add(DSC);
		add(TMP);
		add(WDE);
		add(TMZ);
		add(LNG);
	}

	public void define_FinderModel() {
		setFinderInfo(new FinderInfoImpl());
	}

 	/**
 	 * Each table is registered with its event name here. KR_HTSetDate below refers to the same
 	 * table names, so a table added here needs its own KR_HTSetDate line too.
 	 */
 	public void define_HistorizeModel(){   define_Ht(UOM_TAB,UOM_TAB_EVENT);
				    	      define_Ht(CUR_TAB,CUR_TAB_EVENT);
				    	      define_Ht(RUL_TAB,RUL_TAB_EVENT);
  	}

	public void define_ClientBusinessRule() {
		addRule(new R_Init_Doc(), KernelEventConstants.DOCUMENT_INIT);
		// The rule variable is reused: three separate KR_HTSetDate rules are attached to WDE, one
		// per table, and all take their date from TMP.
		KR_HTSetDate rule = new KR_HTSetDate(this, UOM_TAB, de(TMP));
		de(WDE).addRule(rule, KernelEventConstants.DATA_VERIFY);
		rule = new KR_HTSetDate(this, CUR_TAB, de(TMP));
		de(WDE).addRule(rule, KernelEventConstants.DATA_VERIFY);
		rule = new KR_HTSetDate(this, RUL_TAB, de(TMP));
		de(WDE).addRule(rule, KernelEventConstants.DATA_VERIFY);
		de(REF).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		de(DT1).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		ds(IDE).de(DSC).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		// R_Chk_Date1 compares DT2 with the document-level DT1 and reports the error on DT2.
		ds(IDE).de(DT2).addRule(new R_Chk_Date1(),KernelEventConstants.DATA_VERIFY );

		// CRI and CUE in each PTY sub-segment must match a CUR_COD in the currency table.
		ds(PTY).ds(GRS).de(CRI).addRule(new R_DataExist(CUR_TAB, CUR_COD),KernelEventConstants.DATA_VERIFY );
		ds(PTY).ds(GRS).de(CUE).addRule(new R_DataExist(CUR_TAB, CUR_COD),KernelEventConstants.DATA_VERIFY );
		ds(PTY).ds(NET).de(CRI).addRule(new R_DataExist(CUR_TAB, CUR_COD),KernelEventConstants.DATA_VERIFY );
		ds(PTY).ds(NET).de(CUE).addRule(new R_DataExist(CUR_TAB, CUR_COD),KernelEventConstants.DATA_VERIFY );

		ds(PTY).ds(STS).de(CRI).addRule(new R_DataExist(CUR_TAB, CUR_COD),KernelEventConstants.DATA_VERIFY );
		ds(PTY).ds(STS).de(CUE).addRule(new R_DataExist(CUR_TAB, CUR_COD),KernelEventConstants.DATA_VERIFY );

		ds(PTY).ds(ST1).de(CRI).addRule(new R_DataExist(CUR_TAB, CUR_COD),KernelEventConstants.DATA_VERIFY );
		ds(PTY).ds(ST1).de(CUE).addRule(new R_DataExist(CUR_TAB, CUR_COD),KernelEventConstants.DATA_VERIFY );

		ds(PTY).ds(ST2).de(CRI).addRule(new R_DataExist(CUR_TAB, CUR_COD),KernelEventConstants.DATA_VERIFY );
		ds(PTY).ds(ST2).de(CUE).addRule(new R_DataExist(CUR_TAB, CUR_COD),KernelEventConstants.DATA_VERIFY );

		ds(PTY).ds(NET).de(CRI).addRule(new R_DataExist(CUR_TAB, CUR_COD),KernelEventConstants.DATA_VERIFY );
		ds(PTY).ds(NET).de(CUE).addRule(new R_DataExist(CUR_TAB, CUR_COD),KernelEventConstants.DATA_VERIFY );


		// UNT in STS, ST1 and ST2 must match a UOM_COD in the units table.
		ds(PTY).ds(STS).de(UNT).addRule(new R_DataExist(UOM_TAB, UOM_COD),KernelEventConstants.DATA_VERIFY );

		ds(PTY).ds(ST1).de(UNT).addRule(new R_DataExist(UOM_TAB, UOM_COD),KernelEventConstants.DATA_VERIFY );
		ds(PTY).ds(ST2).de(UNT).addRule(new R_DataExist(UOM_TAB, UOM_COD),KernelEventConstants.DATA_VERIFY );

	}	


	// Inner Classes
	public static class FinderInfoImpl extends FinderInfo {
		protected void define_FinderModel() {
			// Search and result view both use REF and the IDE description, typed as strings.
			addFinder_SearchFld(de(REF), 
					lng("Reference"), "so.kernel.core.types.String");
			addFinder_SearchFld(ds(IDE).de(DSC), 
					lng("Description"), "so.kernel.core.types.String");
			addFinder_ViewFld(de(REF), 
					lng("Reference"));
			addFinder_ViewFld(ds(IDE).de(DSC), 
					lng("Description"));
		}
	}
	
	private static String lng(String property) {
		return IntlObj.createMessage("un.asytar", property);
	}
									 
}
