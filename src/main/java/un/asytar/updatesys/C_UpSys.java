package un.asytar.updatesys;

/**
 * Interface with all constants used in this package.
 */
public interface C_UpSys {



    /* **** GENERAL SEMANTIC ************************************* */



    /**
     * Semantic value for any state not yet deleted. Could be the first state
     * after creation or any other currently active state.
     */

    String ST_REGISTERED = "Registered";


    /**
     * Semantic value for states that have been removed: no state (null).
     */

    String ST_DELETED = null;


    /* **** MASK SEMANTIC ************************************** */

    //Mask Code

    String OC_NEW    = "New";
    /**
     * OC_AMEND and OP_AMEND share the text "Amend", and OC_DELETE, OP_DELETE and OA_DELETE share
     * "Delete", so a value compared by equals cannot tell which of these groups it came from; keep
     * that in mind before branching on the string alone.
     */
    String OC_AMEND  = "Amend";
    String OC_DELETE = "Delete";

    //Mask Operation

    String OP_DESIGN = "Design";
    String OP_VIEW   = "View";
    String OP_CREATE = "Create";
    String OP_AMEND  = "Amend";
    String OP_DELETE = "Delete";
    String OP_LOCK	 = "Lock";
    String OP_UNLOCK = "Unlock";

    //Mask Field Access Right

    String OA_VALIDATE = "Validate";
    String OA_DELETE   = "Delete";

    //Mask Field Event

    int  OE_CREATE         = 2025;
    /**
     * The three field event codes are consecutive, 2025 to 2027, and must stay distinct from every
     * other event number declared here.
     */
    int  OE_AMEND          = 2026;
    int  OE_DELETE         = 2027;

    // create Cto events
    int LOOK_RULES         = 2074;
    /**
     * These event numbers are not in declaration order: DO_EXECUTE is 2080 while DO_UPDATE is 2089
     * and DO_EXECUTE_SERVER is 2095; any new event needs a number none of them uses, since a
     * duplicate would route two events alike.
     */
    int TRIGGER_CLIENT     = 2079;
    int DO_UPDATE          = 2089;
    int DO_EXECUTE         = 2080;
    int DO_EXECUTE_SERVER  = 2095;
    int DO_SELECT          = 2081;
    int DO_CLEAN           = 2082;
    int CHK_KEYS           = 2084;
    int NOTIFY_CLIENT1     = 2094;

    // info event
    int DO_INFO             = 2110;



    /* **** XML IMPORT / EXPORT **************************** */



    /**
     * Import from XML file option.
     */

    int    IMP_XML         = 1324;
    /**
     * Each option pairs a numeric code with its display name; code and name are meant to change
     * together.
     */
    String IMP_XML_NAM     = "Import from XML file";


    /**
     * Export to XML file option.
     */

    int    EXP_XML         = 1325;
    String EXP_XML_NAM     = "Export to XML file";



    /**
     * XKer Import from XML file option.
     */

    int    IMP_XML_FUL         = 1326;
    /**
     * The kernel import and export codes follow straight on the plain ones, 1324 to 1327.
     */
    String IMP_XML_FUL_NAM     = "Kernel import from XML file";



    /**
     * XKer Export to XML file option.
     */

    int    EXP_XML_FUL         = 1327;
    String EXP_XML_FUL_NAM     = "Kernel export to XML file";






    /* ************************************
    * ********* TABLE VALUES *************
    * ********************************** */



    /**
     * UN units of measures.
     */

    String UOM_TAB             = "UN_UOM_TAB";
    //table's keys fields:
    String UOM_COD             = "UOM_COD";
    //table's external content field:
    String UOM_NAM             = "UOM_DSC";

    /**
     * Each table block gives the table name, its key field, its description field, an event name
     * and a load code; the load codes run 1105 to 1108 in the order of the blocks.
     */
    String UOM_TAB_EVENT       = "UOM_TAB_EVENT";

    int    UOM_LOAD            = 1105;



    /**
     * UN nature of a product.
     */

    String NOT_TAB             = "UN_NOT_TAB";   
    //table's keys fields:
    String NOT_COD             = "NOT_COD";
    //table's external content field:
    String NOT_NAM             = "NOT_DSC";

    /**
     * The constant is named NOT but the table and its fields are about product nature.
     */
    String NOT_TAB_EVENT       = "NOT_TAB_EVENT";

    int    NOT_LOAD            = 1106;


    /**
     * UN Restriction type of a product.
     */

    String RUL_TAB             = "UN_RESTRICTED_RUL_TAB";   
    //table's keys fields:
    String RUL_COD             = "RUL_COD";
    //table's external content field:
    String RUL_NAM             = "RUL_DSC";

    String RUL_TAB_EVENT       = "RUL_TAB_EVENT";

    int    RUL_LOAD            = 1107;
    /**
     * UN Marketing Mask table.
     */
    String MRK_TAB             = "UN_MRK_TAB";   
    //table's keys fields:
    String MRK_COD             = "MKT_COD";
    //table's external content field:
    String MRK_NAM             = "IDE_DSC";

    /**
     * The key field is spelled MKT_COD and the description field IDE_DSC, unlike the other tables
     * whose fields share the constant prefix.
     */
    String MRK_TAB_EVENT       = "MRK_TAB_EVENT";

    int    MRK_LOAD            = 1108;

    /* ******************************************************************** */



    /* ************************************
    * ********* FIELD NAMES **************
    * ********************************** */

    String INSTANCE_ID = "instanceId";

    //Selection Criteria (SEL)
    String SEL = "SEL";

    // Selection by Number or by Parameters (NBR or PRM)
    String NBR = "NBR";
    /**
     * NBR and PRM are the two alternative selection modes.
     */
    String PRM = "PRM";

    // Number Criteria (CPL)
    String CPL = "CPL";

    // Selection criteria section 1 (ST1)
    String ST1 = "ST1";

    // Selection criteria section 2 (ST2)
    String ST2 = "ST2";

    // Selection criteria section 3 (ST3)
    String ST3 = "ST3";

    // Item Natures (NAT)
    String NAT = "NAT";

    // Marketing Mask Select for Idescan application (MRK)
    String MRK = "MRK";

    // Restriction Select for Idescan application (RUL)
    String RUL = "RUL";

    // Date panel section 1 (DT1)
    String DT1 = "DT1";

    // Date panel section 2 (DT2)
    String DT2 = "DT2";

    // Action field of the case (ACT)
    String ACT = "ACT";

    // Identification of the company (IDE)
    String IDE = "IDE";

    // Authentication Target (TAR)
    String TAR = "TAR";

    // Characteristics section 1 (CH1)
    String CH1 = "CH1";

    // Characteristics section 2 (CH2)
    String CH2 = "CH2";

    // Characteristics section 3 (CH3)
    String CH3 = "CH3";

    // Characteristics section 4 (CH4)
    String CH4 = "CH4";

    // Characteristics section 5 (CH5)
    String CH5 = "CH5";

    // Characteristics section 6 (CH6)
    String CH6 = "CH6";

    // Collection of field name: name, address, etc. (COL)
    String COL = "COL";

    // Tax information (TAX)
    String TAX = "TAX";

    // Company Criteria Fields (Checkbox) (CL1...CL8)
    String CL1 = "CL1";
    /**
     * These are field names used as keys into the document structure, so renaming a value breaks
     * every lookup by that name.
     */
    String CL2 = "CL2";
    String CL3 = "CL3";
    String CL4 = "CL4";
    String CL5 = "CL5";
    String CL6 = "CL6";
    String CL7 = "CL7";
    String CL8 = "CL8";

    // Company Criteria Fields (Checkbox) (CL9...CL15)
    String CL9  = "CL9";
    String CL10 = "CL10";
    String CL11 = "CL11";
    String CL12 = "CL12";
    String CL13 = "CL13";
    String CL14 = "CL14";
    String CL15 = "CL15";

    // Company Criteria Fields (Text) (TX1 & TX2)
    String TX1 = "TX1";
    String TX2 = "TX2";

    // Characteristics is exist (CHX) (Checkbox Yes) (exist)
    String CHX = "CHX";

    //Label (LBL)
    String LBL = "LBL";

    // Characteristics is not exist (Checkbox No) (not exist)
    String CK1 = "CK1";
    String CK2 = "CK2";
    String CK3 = "CK3";
    String CK4 = "CK4";
    String CK5 = "CK5";
    String CK6 = "CK6";

    // Characteristics Fields (CP1 to CP21) (Checkbox 21 Fields)
    String CP1  = "CP1";
    /**
     * Twenty-one checkbox fields, CP1 to CP21; the VC text fields below also run 1 to 21.
     */
    String CP2  = "CP2";
    String CP3  = "CP3";
    String CP4  = "CP4";
    String CP5  = "CP5";
    String CP6  = "CP6";
    String CP7  = "CP7";
    String CP8  = "CP8";
    String CP9  = "CP9";
    String CP10 = "CP10";
    String CP11 = "CP11";
    String CP12 = "CP12";
    String CP13 = "CP13";
    String CP14 = "CP14";
    String CP15 = "CP15";
    String CP16 = "CP16";
    String CP17 = "CP17";
    String CP18 = "CP18";
    String CP19 = "CP19";
    String CP20 = "CP20";
    String CP21 = "CP21";

    // CHK field(checkbox) which do the lock and unlock function
    String CHK = "CHK";

    // Vector field
    String VEC = "VEC";

    // Title field
    String TIT = "TIT";

    // Company field
    String CMP = "CMP";

    // Temp field
    String TMP = "TMP";

    // Company Criteria Fields (Text) (VC1 TO VC21)
    String VC1  = "VC1";
    String VC2  = "VC2";
    String VC3  = "VC3";
    String VC4  = "VC4";
    String VC5  = "VC5";
    String VC6  = "VC6";
    String VC7  = "VC7";
    String VC8  = "VC8";
    String VC9  = "VC9";
    String VC10 = "VC10";
    String VC11 = "VC11";
    String VC12 = "VC12";
    String VC13 = "VC13";
    String VC14 = "VC14";
    String VC15 = "VC15";
    String VC16 = "VC16";
    String VC17 = "VC17";
    String VC18 = "VC18";
    String VC19 = "VC19";
    String VC20 = "VC20";
    String VC21 = "VC21";

    // WDE (Week day) (WDE) (nameOfField)
    String WDE = "WDE";

    // TMZ (timeZone) (TMZ) (nameOfField)
    String TMZ = "TMZ";

    // LNG (language) (LNG) (nameOfField)
    String LNG = "LNG";
}
