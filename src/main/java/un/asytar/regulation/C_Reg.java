/*
 * Constants shared by the regulation document classes, which implement this interface to use them
 * unqualified. They cover status, order and operation strings, numeric event codes, and the field
 * and segment names from which D_Reg and its row sub-documents build their data model.
 */
package un.asytar.regulation;

public interface C_Reg {

    //--- General Document Status -----------------------------------------------------------------------------------------------------------------
    public static final String ST_REGISTERED = "Registered";
    /**
     * Holds null, not a string, so a status compared against it needs a null-aware test rather
     * than a call to equals on this constant.
     */
    public static final String ST_DELETED = null;
    
    //--- General Order Code ---------------------------------------------------------------------------------------------------------------------------
    public static final String OC_NEW = "New";
    public static final String OC_AMEND = "Amend";
    public static final String OC_DELETE = "Delete";
    
    //--- General Operation Code-------------------------------------------------------------------------------------------------------------------------
    public static final String OP_DESIGN = "Design";
    public static final String OP_VIEW = "View";
    public static final String OP_CREATE = "Create";
    public static final String OP_AMEND = "Amend";
    public static final String OP_DELETE = "Delete";
    public static final String OP_LOCK = "Lock";
    public static final String OP_UNLOCK = "Unlock";
    

    //--- Activities-Actions -----------------------------------------------------------------------------------------------------------------------
    public static final String OA_VALIDATE = "Validate";
    public static final String OA_DELETE = "Delete";
    
    //--- Events ----------------------------------------------------------------------------------------------------------------------------------
    public static final int OE_CREATE = 2025;
    public static final int OE_AMEND = 2026;
    public static final int OE_DELETE = 2027;
    public static final int DO_PRINT = 2074;
    public static final int CHK_KEYS = 2084;

    //--- Internal Document Identity
    public static final String CUO_TAB = "UN_CUO_TAB";
    public static final String CUO_COD = "CUO_COD";
    public static final String CUO_NAM = "CUO_NAM";
    
    public static final int CUO_LOAD = 1165;
    
    //Segment Documents Events
    public static final int NEW_COM_COD = 1166;
    public static final int DEL_COM_COD = 1167;
    public static final int LOOK_KEYWORDS = 1168;
    public static final int DEL_KEY_COD = 1169;
    public static final int DEL_DOC_COD = 1170;
    public static final int NEW_KEY_COD = 1171;
    public static final int NEW_DOC_COD = 1172;
    
    /**
     * Field names: IDE is the segment holding TIT, KEY, COM and DSC; REF, ISS, TYP and LNG sit on
     * the document itself; COM_COD, KEY_COD and DOC_COD name lists whose rows each hold one COD.
     */
    public static final String INSTANCE_ID = "instanceId";
    public static final String NAM = "NAM";
    public static final String TIT = "TIT";
    public static final String COM = "COM";
    public static final String KEY = "KEY";
    public static final String IDE = "IDE";
    public static final String REF = "REF";
    public static final String COD = "COD";
    public static final String COM_COD = "COM_COD";
    public static final String KYW = "KYW";
    public static final String KEY_COD = "KEY_COD";
    public static final String DOC_COD = "DOC_COD";
    public static final String DSC = "DSC";
    public static final String ISS = "ISS";
    public static final String TYP = "TYP";
    public static final String LNG = "LNG";
    

}
