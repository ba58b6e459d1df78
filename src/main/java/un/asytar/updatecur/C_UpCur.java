/*
 * Shared names for the currency update screen: keys of header and row fields, the two historized
 * tables and their columns, operation names and numeric ids, and import and export type ids with
 * their labels. The document, row, finder and rule classes implement this interface so they can
 * use these names unqualified, and a key changed here changes for all of them at once.
 */
package un.asytar.updatecur;

public interface C_UpCur {
	// Statut
    public static final String  ST_VALIDATED = "Validated";
	public static final String OC_CURMANAGEMENT = "Currency Managment";
	public static final String OC_DELETE = "Delete";

	// Noms des operations
	public static final String OP_VALIDATE = "Validate";
	public static final String OP_DESIGN = "Design";
	public static final String OP_VIEW = "View";
	public static final String OP_DELETE = "Delete";
	public static final String OP_LOCK = "Lock";
	public static final String OP_UNLOCK = "Unlock";

	// Numero de l'operation.
	public static final int OI_VALIDATE = 1257;
	public static final int OI_DELETE = 1258;

	// Declaration de l'operation
    public static final int DO_UPDATE = 2081;
	public static final int DO_SELECT = 2082;
	public static final int LOAD_NUM = 2083;

	/**
	 * Key field of D_UpCur, declared through key() rather than add().
	 */
	public static final String INSTANCE_ID = "INSTANCE_ID";
	public static final String UPDATE_COUNT = "UPDATE_COUNT";
	public static final String DELETE_COUNT = "DELETE_COUNT";
	public static final String INSERT_COUNT = "INSERT_COUNT";

	// Champs du document
	public static final String ULN = "ULN";
	public static final String UNAM = "UNAM";
	public static final String VDAT = "VDAT";
	/**
	 * NUM, ULN and UNAM are copied into the header at document init from the start-transaction
	 * result by R_Init_Doc.
	 */
	public static final String NUM = "NUM";
	public static final String VFROM = "VFROM";
	public static final String VTO = "VTO";

	/**
	 * Fields of each DS_Cur row: ORAT is filled from the rate history, and REF and NRAT are typed
	 * in or looked up.
	 */
	public static final String COD = "COD";
	public static final String NAM = "NAM";
	public static final String REF = "REF";
	public static final String ORAT = "ORAT";
	public static final String NRAT = "NRAT";
	
	/**
	 * Name of the numbered row list inside D_UpCur, reached through ds(CUR).
	 */
	public static final String CUR = "CUR";
	public static final String LNG = "LNG";

	//Historisation de la monnaie
	public static final String CUR_TAB = "UN_CUR_TAB";
	public static final String CUR_COD = "CUR_COD";
	/**
	 * The constant named CUR_NAM holds the column name CUR_DSC.
	 */
	public static final String CUR_NAM = "CUR_DSC";
	public static final String CUR_TAB_EVENT = "CUR_TAB_EVENT";
	public static final int CUR_LOAD = 1105;

	// Historisation du taux de devise
	public static final String RAT_TAB = "UN_RAT_TAB";
	public static final String VALID_FROM = "VALID_FROM";
	/**
	 * R_VAL_Cur looks up CUR_REF and RAT_EXC by CUR_COD in the rate table, but it passes those
	 * names and the table name as literals, so renaming them here does not change that lookup.
	 */
	public static final String CUR_REF = "CUR_REF";
	public static final String RAT_EXC = "RAT_EXC";
	public static final String RAT_TAB_EVENT = "RAT_TAB_EVENT";
	public static final int RAT_LOAD = 1106;

	// Liste de variables avec son index
	public static final String VECTOR   = "VECTOR";
	public static final String ROWS_INDEX = "ROWS_INDEX";

	// Type d'import
	public static final int IMP_XML = 1324;
	public static final String IMP_XML_NAM = "Import from XML file";
	public static final int EXP_XML = 1325;
	public static final String EXP_XML_NAM = "Export to XML file";
	public static final int IMP_XML_FUL = 1326;
	public static final String IMP_XML_FUL_NAM = "Kernel import from XML file";
	public static final int EXP_XML_FUL = 1327;
	public static final String EXP_XML_FUL_NAM = "Kernel export to XML file";
}
