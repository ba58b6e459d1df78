/*
 * Quota document: an instance key, the working date WDE, a QUO segment with the quota code, its
 * administration and office codes and its validity dates, and the numbered QITM list of quota
 * items. WDE is set on init, the validity dates are checked when entered, and the whole quota is
 * checked on verify.
 */
package un.asytar.quota;

import so.kernel.core.DataSet;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEventConstants;

public class D_Quota extends KDocument implements C_Quota {

	public D_Quota() {
		super("Quota");
	}

	public void define_DataModel() {
		key("INSTANCE_ID");
		add("WDE").setDateType();
		DataSet quo = seg("QUO");
		quo.add("COD");
		quo.seg("ADM").add("COD");
		quo.seg("CUO").add("COD");
		DataSet dat = quo.seg("DAT");
		dat.add("BEG").setDateType();
		dat.add("END").setDateType();
		numberedItm("QITM", new DS_QuotaItem());
	}

	public void define_FinderModel() {
		define_Finder(F_Quota.finder);
	}

	public void define_ClientBusinessRule() {
		addRule(new R_Init_Document(), KernelEventConstants.DOCUMENT_INIT);
		addRule(new R_DocVerify(), KernelEventConstants.DOCUMENT_VERIFY);
		ds("QUO").ds("DAT").de("BEG").addRule(new R_ChkValidityDates_onCreate(), KernelEventConstants.DATA_VERIFY);
		ds("QUO").ds("DAT").de("END").addRule(new R_ChkValidityDates_onCreate(), KernelEventConstants.DATA_VERIFY);
	}
}
