/*
 * Shared constants for the market value document and its rules. They cover status and operation
 * names, event codes, lookup table descriptors and the short element names used by D_Mrk's data
 * model.
 */
package un.asytar.mktVal;

public interface C_Mrk {

	String ST_REGISTERED = "Registered";
	String ST_DELETED = null;
	String OC_NEW = "New";
	String OC_AMEND = "Amend";
	String OC_DELETE = "Delete";

	String OP_DESIGN = "Design";
	String OP_VIEW = "View";
	String OP_CREATE = "Create";
	String OP_AMEND = "Amend";
	String OP_DELETE = "Delete";
	String OP_LOCK = "Lock";
	String OP_UNLOCK = "Unlock";
	String OA_VALIDATE = "Validate";
	String OA_DELETE = "Delete";

	int OE_CREATE = 2025;
	int OE_AMEND = 2026;
	int OE_DELETE = 2027;
	int DO_PRINT = 2074;
	int CHK_KEYS = 2084;

	/**
	 * Each lookup table has a table name, a code column, a description column and an event name.
	 * D_Mrk passes the table and event names to define_Ht and the table names to KR_HTSetDate.
	 */
	String UOM_TAB = "UN_UOM_TAB";
	String UOM_COD = "UOM_COD";
	/**
	 * The _NAM constants hold the description column name, which ends in DSC.
	 */
	String UOM_NAM = "UOM_DSC";
	String UOM_TAB_EVENT = "UOM_TAB_EVENT";

	/**
	 * Integer codes, one per lookup table, numbered next to one another.
	 */
	int UOM_LOAD = 1105;


	String CUR_TAB = "UN_CUR_TAB";
	String CUR_COD = "CUR_COD";
	String CUR_NAM = "CUR_DSC";
	String CUR_TAB_EVENT = "CUR_TAB_EVENT";

	int CUR_LOAD = 1106;


	String RUL_TAB = "UN_RUL_TAB";
	String RUL_COD = "RUL_COD";
	String RUL_NAM = "RUL_DSC";
	String RUL_TAB_EVENT = "RUL_TAB_EVENT";

	int RUL_LOAD = 1107;

	String INSTANCE_ID = "instanceId";

	/**
	 * Element and segment names. UNT, IMP, CRI, EXP and CUE are reused inside each of the five PTY
	 * sub-segments.
	 */
	String IDE = "IDE";
	String REF = "REF";
	String DSC = "DSC";
	String DT1 = "DT1";
	String DT2 = "DT2";
	String PTY = "PTY";
	String GRS = "GRS";
	String UNT = "UNT";
	String IMP = "IMP";
	String EXP = "EXP";
	String CUE = "CUE";
	String CRI = "CRI";
	String NET = "NET";
	String STS = "STS";
	String ST1 = "ST1";
	String ST2 = "ST2";
	String LNG = "LNG";
	String CH1 = "CH1";
	String CH2 = "CH2";
	String INF = "INF";
	String TAX = "TAX";
	String RUL = "RUL";
	String TMP = "TMP";
	String WDE = "WDE";
	String TMZ = "TMZ";

}
