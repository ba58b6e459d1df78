/*
 * One item of a quota: the commodity (code, name, and TMP for a code picked elsewhere), the entity
 * or country of origin, the unit and the quantity, weight and value allotted, with their initial
 * and remaining amounts. Its rules check the commodity, currency, entity and value when entered.
 */
package un.asytar.quota;

import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEventConstants;

public class DS_QuotaItem extends KNumberedSubDocument implements C_Quota {

	public void define_DataModel() {
		// RNK is the item's number when it is made; a stored or loaded RNK is read over it.
		add("RNK").setInteger(getRankOfDocument());
		DataSet com = seg("COM");
		com.add("COD");
		com.add("NAM");
		com.add("TMP");
		seg("ENT").add("COD");
		seg("CTY").add("COD");
		add("UOM");
		add("QTY");
		add("WGT");
		add("VAL");
		add("CUR");
		DataSet ini = seg("INI");
		ini.add("WGT");
		ini.add("QTY");
		ini.add("VAL");
		DataSet rem = seg("REM");
		rem.add("WGT");
		rem.add("QTY");
		rem.add("VAL");
		ini = rem.seg("INI");
		ini.add("WGT");
		ini.add("QTY");
		ini.add("VAL");
	}

	public void define_ClientBusinessRule() {
		ds("COM").de("COD").addRule(new R_ChkTar(), KernelEventConstants.DATA_VERIFY);
		de("CUR").addRule(new R_ChkCurCod(), KernelEventConstants.DATA_VERIFY);
		ds("ENT").de("COD").addRule(new R_ChkEntity(), KernelEventConstants.DATA_VERIFY);
		de("VAL").addRule(new R_ChkValue(), KernelEventConstants.DATA_VERIFY);
		ds("COM").de("TMP").addRule(new R_FillCommCode(ds("COM")), KernelEventConstants.DATA_VERIFY);
	}

	/**
	 * An item without a commodity code is empty.
	 */
	public boolean isEmpty() {
		return ds("COM").de("COD").getString("").trim().equals("");
	}
}
