/*
 * Holds the tariff module's shared constants in one interface: status and operation labels,
 * integer message codes, database table and column names, and field keys. Every member is an
 * implicitly public static final constant. A class either implements the interface to use the
 * names unqualified, or writes them as C_Tar.NAME. The String and int values are compile-time
 * constants that Java copies into each class using them, so a changed value takes effect only in
 * classes that are compiled again. Nothing here is computed, and the interface declares no
 * methods.
 */
package un.asytar.tariff;

public interface C_Tar {
  
	/**
	 * A constant expression, so a branch that tests this flag is fixed when the reading class is
	 * compiled, not when the program runs.
	 */
	boolean isDateManagementMSstyle = false ;
	
  // Definitions for Pages Format 
  int heightPage = 600 ;
  int widthPage = 1600 ;
 		
  // Archiving
  String ST_POSTED = "Posted" ;
  String ST_REGISTERED = "Registered" ;
  String ST_DELETED = "Deleted" ;
  /**
   * Null rather than a label. ST_ARCHIVE.equals(x) would throw NullPointerException, and
   * x.equals(ST_ARCHIVE) returns false for any non-null x, so only == or Objects.equals matches a
   * null status.
   */
  String ST_ARCHIVE = null ; 

  
  // Level 1 -- no operation      
  String OC_NEW = "New" ;
  String OC_RETRIEVE = "Retrieve" ;
  String OC_REGISTER = "Register" ;
  String OC_DELETE = "Delete" ;
  String OC_ARCHIVE = "Archive" ;
  String OC_OPEN_HSREPLACE = "Tariff HS Replace" ;
  String OC_OPEN_CONSULTATION = "Tariff Query" ;
  String OC_OPEN_TAXATION = "View" ;
  String OC_OPEN_MANAGEMENT = "Tariff Management" ;
  String OC_OPEN_HS_MANAGEMENT = "Tariff HS Management" ;
  
  //Level 2 SUBS     
    
  // Operations
  String OP_VIEW = "View" ;
  String OP_DESIGN = "Design" ;
  
  // Do Posted
  String OP_POST = "Post" ;
  String OP_REGISTER = "Register" ;
  String OP_AMEND_POSTED  = "Amend Posted" ;
  String OP_REGISTER_POSTED = "Register Posted" ;
  String OP_DELETE_POSTED  = "Delete Posted" ;
  
  
  // Do Registered
  String OP_FULL_AMEND_REGISTERED = "Full Amend Registered" ;
  String OP_RESTRICTED_AMEND_REGISTERED = "Restricted Amend Registered" ;
  String OP_DELETE_REGISTERED = "Delete Registered" ;
  
  // Direct
  String OP_DIRECT_REGISTER_POSTED = "Direct Register Posted" ;
  String OP_DIRECT_DELETE_POSTED = "Direct Delete Posted" ;
  String OP_DIRECT_DELETE_REGISTERED = "Direct Delete Registered" ;
  String OP_ARCHIVE = "Archive" ;
    
  // Locks
  String OP_LOCK = "Lock" ;
  String OP_UNLOCK = "Unlock" ;
  String OP_PRINT = "Print" ;   // Print and print standard
 
  // Slab view
  String OP_FIND_POSTED = "Find Posted" ;
  String OP_FIND_REGISTERED =  "Find Registered" ;
  String OP_FIND_SWISS  = "Find Swiss enterprise" ;
  String OP_FIND_BY_NUMBER  = "Find by number" ;
  
  /**
   * Each of these five open labels has an OE_ number with the same suffix below. The Level 1
   * OC_OPEN_ labels give longer texts for four of them, all but OP_OPEN.
   */
  String OP_OPEN = "SAD" ;
  String OP_OPEN_CONSULTATION = "Query" ;
  String OP_OPEN_TAXATION = "Expert" ;
  String OP_OPEN_MANAGEMENT = "Management" ;
  String OP_OPEN_HS_MANAGEMENT = "HS Management" ;
  
  
  String OA_CLOSE = "Close" ;
  
  
  //  Level 2
  
  int OI_POST  = 257;
  int OI_REGISTER = 258;
  int OI_AMEND_POSTED = 259;
  int OI_REGISTER_POSTED = 260;
  int OI_DELETE_POSTED = 261;
  int OI_FULL_AMEND_REGISTERED = 262;
  int OI_RESTRICTED_AMEND_REGISTERED = 263;
  int OI_DELETE_REGISTERED = 264;
  int OI_DIRECT_REGISTER_POSTED = 265;
  int OI_DIRECT_DELETE_POSTED = 266;
  int OI_DIRECT_DELETE_REGISTERED = 267;
  int OI_ARCHIVE = 268;
 
  
  int OI_PRINT = 269; // Print and print standard   
  
  int OI_FIND_POSTED = 270;
  int OI_FIND_REGISTERED = 271;
  int OI_FIND_SWISS = 272;
  int OI_FIND_BY_NUMBER = 273;
  
  /**
   * These continue the run with 274, 275, 276 and 278. OE_OPEN_MANAGEMENT is 377, so a range test
   * over 274 to 278 does not include it, and 277 is not used in that run.
   */
  int OE_OPEN = 274; // Declarant
  int OE_OPEN_CONSULTATION = 275; // Query
  int OE_OPEN_TAXATION = 276; // Expert
  int OE_OPEN_MANAGEMENT = 377; // Management
  int OE_OPEN_HS_MANAGEMENT = 278; // HS Management
  
  // Level 3
  int ASK_CLS = 2037 ;
  int DO_ARCHIVE = 2038 ;
  int DO_SELECT = 2039 ;
  int DO_REGISTER = 2040 ;
  int DO_LISTEN = 2041 ;
  int DO_TEST = 2042 ;   
  int ASK_COLUMN = 2043 ;
  int DO_EXECUTE = 2044 ;
  
    
  /**
   * Each MEN_ code is one below its ACT_ partner: 3025 and 3026 for new, 3027 and 3028 for delete.
   */
  int MEN_CTT_NEW = 3025 ;
  int ACT_CTT_NEW = 3026 ;
  int MEN_CTT_DEL = 3027 ;
  int ACT_CTT_DEL = 3028 ;
  
  /**
   * Codes 3029 to 3037 follow the pairs above in steps of one. DO_PRINT here is 3029, while
   * DO_PRINT_ further down, with a trailing underscore, is 3229.
   */
  int DO_PRINT = 3029 ;
  int DO_PRINTALT = 3030 ;
  int DO_PDF = 3031 ;
  int DO_PDF_WYSIWYG = 3032 ;
  int ASK_SEARCH = 3033 ;
  int ASK_REFERENCE = 3034 ;
  int LOOK_KEYWORDS = 3035 ;
  int LOAD_DECISION = 3036 ;
  int LOAD_LISTDOC = 3037 ;
  
     
  /**
   * Search codes leave the sequence: 3002, then 2035, then 2037, which is the same value as
   * ASK_CLS.
   */
  int ASK_SEARCH_ITEM = 3002 ;
  int ASK_SEARCH_GLOB = 2035;
  int ASK_SEARCH_TARIF = 2037 ;
  
  int TAX_SIM_TABLE = 2138 ;
  int MAJ_TARIFF = 2139 ;
  
  /**
   * Add, remove and edit events use 2140 to 2142, straight after TAX_SIM_TABLE and MAJ_TARIFF at
   * 2138 and 2139.
   */
  int ADD_EVENT = 2140 ; // add insertion .... called at client level
  int REMOVE_EVENT = 2141 ; // remove slab panel inside event
  int EDIT_EVENT = 2142 ;
  
  // For Management Front
  int ASK_REMOVE_EVENT = 2231;
  
  /**
   * A client variant and its server variant get consecutive numbers, client first: 2431 then 2432
   * here. LOAD_REGULATION uses 3524 and 3525, LOAD_LISTREG 3526 and 3527, and ASK_SECTION 2324 and
   * 2325.
   */
  int EXECUTE_REMOVE_EVENT = 2431; // call at client level (After Management Back)
  int EXECUTE_REMOVE_EVENT_SERVER = 2432; // call at server level
  int UPDATE_DATES_EVENT = 2433; // edit event arrivee dates
  
  /**
   * Green event codes run from 2434 to 2436. Their execute codes sit further down at 2733 and
   * 2735.
   */
  int EDIT_GREEN_EVENT  =  2434;
  int DELETE_GREEN_EVENT  =  2435; // remove green simu event
  int ADD_GREEN_EVENT = 2436;  // insert green simu event
  
  
  // For Work Bench 
  int LOAD_REGULATION_CLIENT = 3524;
  int LOAD_REGULATION_SERVER = 3525;
  int LOAD_LISTREG_CLIENT = 3526;
  int LOAD_LISTREG_SERVER = 3527;
  
  int FIRE_TAXATION_SIMULATION = 3528; // Fire a taxation simulation from WBench Msg
  int ASK_CANCEL = 3529;
 
  
  // Reference for tabbed state
  int REFERENCE_TABBED = 90;
    
  
  /**
   * History codes use the suffixes 2, 4, 6, 8 and 10: 2143 for the first, then 2224 to 2227. Field
   * keys TAB2, TAB4, TAB6, TAB8 and TAB10 with the same suffixes appear below.
   */
  int LOOK_HISTORY2 = 2143;
  int LOOK_HISTORY4 = 2224;
  int LOOK_HISTORY6 = 2225;
  int LOOK_HISTORY8 = 2226;
  int LOOK_HISTORY10 = 2227;
  
  // general utility 
  int GETDATA = 2228 ;
  // For tree management with split of section list
  int ASK_SECTION_CLIENT = 2324 ;
  int ASK_SECTION_SERVER = 2325 ;
  int RET_NOT = 2326 ;
  int ADD_HS_EVENT = 2327 ;
  int EXECUTE_ADD_HS_EVENT = 2328 ;
  int UPDATE_HS_EVENT = 2329 ;
  int REMOVE_HS_EVENT = 2330 ;
  int LOOK_DETAILS_TAR = 2331 ;
  int SPLIT_L1_EVENT = 2229 ; // ONLY STRUCTURE tarif at level 1, when L2 moved to L1 
  int LOOK_TAXES = 2230 ;  
  /**
   * Execute codes 2731 to 2735 come in client and server pairs. The value 2734 inside that span is
   * taken by RAT_LOAD_ar, and the green server code is 2735.
   */
  int EXCUTE_ADD_INSERTION_EVENT = 2731 ; 
  int EXCUTE_ADD_INSERTION_SERVER_EVENT = 2732 ;
  int EXECUTE_ADD_GREEN_EVENT  = 2733 ; 
  int EXECUTE_ADD_GREEN_SERVER_EVENT  = 2735 ;
  /**
   * These update codes run from 2736 to 2740. Their suffixes match the SEC, SEC2, CHP, CHP2 and
   * OTH field keys below.
   */
  int UPDATE_NOTE_SEC  = 2736 ;
  int UPDATE_NOTE_SEC2 = 2737 ;
  int UPDATE_NOTE_CHP  = 2738 ;
  int UPDATE_NOTE_CHP2 = 2739 ;
  int UPDATE_NOTE_OTH  = 2740 ;
  int EXPORT_COM  = 2741 ;
  int REC_DAT_TIM  = 2742 ;
  int GET_THE_HISTORY  = 2743 ;
  int LOAD_LOG  = 2744 ;
  int VALIDATE_EVENT = 2745 ;

  /**
   * REC_DAT and REC_TMZ are 9048 and 9049, far from every other code. The field keys DAT and TMZ
   * below carry the same suffixes.
   */
  int REC_DAT = 9048 ; // main source date
  int REC_TMZ = 9049 ;
      
  // For taxation_rules
  String TAXATION_RULES = "TAXATION_RULES";
  String RUL_NAM_TAXATION = "RUL_NAM";
  String TAXATION_RULES_EVENT = "TAXATION_RULES_EVENT";
  int TAXATION_RULES_LOAD = 1219 ;
  int PARTICULAR_SPLIT = 3020;

  
  
  // For Country Table 
  String CTY_TAB = "UN_CTY_TAB";
  String CTY_COD = "CTY_COD";
  String CTY_NAM = "CTY_DSC";
  String CTY_TAB_EVENT = "CTY_TAB_EVENT"; 
  int CTY_LOAD = 1207 ;
  // Querying for Arabic
  String CTY_TAB_ar = "UN_CTY_TAB_ar";
  String CTY_TAB_EVENT_ar  = "CTY_TAB_EVENT_ar";
  int CTY_LOAD_ar = 2854 ;
  
    
  // For Bureau
  String ATD_TAB = "UN_ATD_TAB";
  String ATD_COD = "ATD_COD";
  String ATD_NAM = "ATD_DSC";
  String ATD_TAB_EVENT = "ATD_TAB_EVENT";
  int ATD_LOAD = 1210 ;
  
  // For Currency
  String CUR_TAB = "UN_CUR_TAB";
  String CUR_COD = "CUR_COD";
  String CUR_DSC = "CUR_DSC";
  String CUR_TAB_EVENT = "CUR_TAB_EVENT"; 
  int CUR_LOAD = 1175 ;
  
  // For Quotation
  String QUO_TAB = "UN_QUO_TAB";
  String QUO_COD = "QUO_COD";
  String QUO_NAM = "QUO_DSC";
  String QUO_TAB_EVENT = "QUO_TAB_EVENT";
  int QUO_LOAD = 1189 ;
  
   
  // For Unit of Measure
  String UOM_TAB = "UN_UOM_TAB";
  String UOM_COD = "UOM_COD";
  String UOM_NAM = "UOM_DSC";
  String UOM_TAB_EVENT = "UOM_TAB_EVENT";
  int UOM_LOAD = 1105 ; 
    
  // For Profile
  String PRF_TAB = "UN_PRF_TAB";
  String PRF_COD = "PRF_COD";
  String PRF_NAM = "PRF_DSC";
  /**
   * RUL_CODE here and RUL_COD in the tariff block both hold RUL_COD, so either name gives the same
   * column text.
   */
  String RUL_CODE = "RUL_COD";
  String PRF_QUO = "PRF_QUO";
  String PRF_TAB_EVENT = "PRF_TAB_EVENT";
  int PRF_LOAD = 1186 ;
  // For Querying Arabic Field for updating
  String PRF_TAB_ar = "UN_PRF_TAB_ar";
  String PRF_TAB_EVENT_ar = "PRF_TAB_EVENT_ar";
  int PRF_LOAD_ar = 2644 ;
  
// For Rate Exchange
  String RAT_TAB = "UN_RAT_TAB";
  /**
   * These rate names cross over. CUR_REFT and RAT_EXC both hold CUR_REF, CUR_REF holds CUR_COD,
   * and RAT_EXCT and RAT_EXCH both hold RAT_EXC. Any consumer gets the text each constant carries,
   * not its Java name.
   */
  String CUR_REFT = "CUR_REF";
  String RAT_EXCT = "RAT_EXC";
  String CUR_REF = "CUR_COD";
  String RAT_EXC = "CUR_REF";
  String RAT_EXCH = "RAT_EXC";
  String RAT_TAB_EVENT = "RAT_TAB_EVENT";
  int RAT_LOAD = 1195 ;
  // For Querying A field for updating
  String RAT_TAB_ar = "UN_RAT_TAB_ar";
  String RAT_TAB_EVENT_ar = "RAT_TAB_EVENT_ar";
  int RAT_LOAD_ar = 2734 ;
  
// For Tax
  String TAX_TAB = "UN_TAX_TAB";
  String TAX_COD = "TAX_COD";
  String TAX_NAM = "TAX_DSC";
  String BUD_COD = "BUD_COD";
  String TAX_LIN = "TAX_LIN";
  String TAX_TAB_EVENT = "TAX_TAB_EVENT";
  int TAX_LOAD = 1206 ;
  
// For Rate
  String RTX_TAB = "UN_RTX_TAB";
  String RTX_COD = "RTX_COD";
  String RTX_RAT = "RTX_RAT";
  String RTX_DSC = "RTX_DSC";
  String RTX_TAB_EVENT = "RTX_TAB_EVENT"; 
  int RTX_LOAD = 1213 ;

  
// For Rate     
  // Querying  A field for updating
  String RTX_TAB_ar = "UN_RTX_TAB_ar";
  String RTX_TAB_EVENT_ar = "RTX_TAB_EVENT_ar";  
  int RTX_LOAD_ar = 2914 ;
  
  
  // For Declarant Table 
  String DEC_TAB = "UN_DEC_TAB";
  String DEC_COD = "DEC_COD";
  String DEC_NAM = "DEC_NAM";
  String DEC_ADR = "DEC_ADR";
  String DEC_AD2 = "DEC_AD2";
  String DEC_AD3 = "DEC_AD3";
  String DEC_AD4 = "DEC_AD4";
  String DEC_BRK = "DEC_BRK";
  int DEC_LOAD = 1193 ;
  
  // For Location Table 
  String LOC_TAB = "UN_LOC_TAB";
  String LOC_COD = "LOC_COD";
  String LOC_DSC = "LOC_DSC";
  int LOC_LOAD = 1208 ;
  
  
    // For Mode of transportation 
  String MOT_TAB = "UN_MOT_TAB";
  String MOT_COD = "MOT_COD";
  String MOT_NAM = "MOT_DSC";
  int MOT_LOAD = 1065 ;
  
    // For Packages 
  String PKG_TAB = "UN_PKG_TAB";
  String PKG_COD = "PKG_COD";
  String PKG_NAM = "PKG_DSC";
  int PKG_LOAD = 1075 ;
  
  // For Types of Payment 
  String TOP_TAB = "UN_TOP_TAB";
  String TOP_COD = "TOP_COD";
  String TOP_NAM = "TOP_DSC";
  int TOP_LOAD = 1085 ;
  
  // For Type of Document 
  String TOD_TAB = "UN_TOD_TAB";
  String TOD_COD = "TOD_COD";
  String TOD_NAM = "TOD_DSC";
  int TOD_LOAD = 1095 ;
  
  // For Trade Regimes 
  String TR1_TAB = "UN_TR1_TAB";
  String TR1_COD = "TR1_COD";
  String TR1_DSC = "TR1_DSC";
  int TR1_LOAD = 1106 ;
  
  // For Trade Regimes 
  String TR2_TAB = "UN_TR2_TAB";
  String TR2_COD = "TR2_COD";
  String TR2_DSC = "TR2_DSC";
  int TR2_LOAD = 1107 ;
  
   // For Communes
  String CP4_TAB = "UN_CP4_TAB";
  String CP4_COD = "CP4_COD";
  String CP4_NAM = "CP4_DSC";
  String CP4_TAB_EVENT = "CP4_TAB_EVENT";
  int CP4_LOAD = 1155 ;
  
    // For Communes
  String CP4_CP3 = "UN_CP4_CP3";
  String CP3_COD = "CP3_COD";
  String CP4_CP3_EVENT = "CP4_CP3_EVENT";
  int CP4_CP3_LOAD = 1156 ;
  
  
   // For ZONE_REGL table
  String CUO_TAB = "UN_CUO_TAB";
  String CUO_COD = "CUO_COD";
  String CUO_NAM = "CUO_NAM";
  String CUO_BRD =  "CUO_BRD";
  int CUO_LOAD = 1165 ;
  
  
  // For Mode  Interne.CP1_TAB
  String MOD_TAB = "UN_MOD_TAB";
  String MOD_COD = "MOD_COD";
  String CP1_COD = "CP1_COD";
  String MOD_DSC = "MOD_DSC";
  String MOD_FLW = "MOD_FLW";
  String MOD_TAB_EVENT = "MOD_TAB_EVENT";
  int MOD_LOAD = 1185 ;
  
  // For country of Quotation
  String REG_TAB = "UN_REG_TAB";
  String REG_COD = "REG_COD";
  String REG_DSC = "REG_DSC";
  int REG_LOAD = 1187 ;
  
  // For Shadow treatment
  String SHD_TAB = "UNA_SHD_TAB";
  String SHD_COD = "SHD_COD";
  String SHD_NAM = "SHD_NAM";
  int SHD_LOAD = 1188 ;
  
  // For Warehouse
  String WHS_TAB = "UN_WHS_TAB";
  String WHS_COD = "WHS_COD";
  String WHS_NAM = "WHS_NAM";
  String WHS_PUB = "WHS_PUB";
  int WHS_LOAD = 1190 ;
  
   // For Banks
  String BNK_TAB = "UN_BNK_TAB";
  String BNK_COD = "BNK_COD";
  String BNK_NAM = "BNK_NAM";
  int BNK_LOAD = 1191 ;
  
   // For Branches
  String BRA_TAB = "UN_BRA_TAB";
  String BRA_COD = "BRA_COD";
  String BRA_NAM = "BRA_NAM";
  int BRA_LOAD = 1192 ;
  
    // For Custom Procedures
  String CPP_TAB = "UN_CPP_TAB";
  String CPP_COD = "CPP_COD";
  String CPP_NAM = "CPP_DSC";
  String ACT_COD = "ACT_COD";
  int CPP_LOAD = 1194 ;
  
  
  // For Country of Identifier 
  String CTY_MOT = "UN_CTY_MOT";
  int CTY_MOT_LOAD = 1196 ;
  
   // For Origin CUO_MOT 
  String CUO_MOT = "UN_CUO_MOT";
  int CUO_MOT_LOAD = 1197 ;
  
   // For Shadow treatment
  String SHD_DEC = "UN_SHD_DEC";
  int SHD_DEC_LOAD = 1198 ;
  
   
  
   // For Country of Origin
  String PRF_CTY = "UN_PRF_CTY";
  int PRF_CTY_LOAD = 1199 ;
  String PRF_CTY_EVENT = "PRF_CTY_EVENT";
  
  // For Querying A field for updating
  String PRF_CTY_ar = "UN_PRF_CTY_ar";
  String PRF_CTY_EVENT_ar = "PRF_CTY_EVENT_ar";
  int PRF_CTY_LOAD_ar = 2774 ;
  
  
  // For Caption of MSG
  String CAP_TAB = "UN_CAP_TAB";
  String CAP_COD = "CAP_COD";
  String CAP_LIC = "CAP_LIC";
  int CAP_TAB_LOAD = 1200 ;
  
     
  // For Warehouse and company
  String WHS_CMP = "UN_WHS_CMP";
  String CMP_COD = "CMP_COD";
  int WHS_CMP_LOAD = 1201 ;
  
  
  // For Custom Procedures
  String CPR_TAB = "UN_CPR_TAB";
  String CPR_COD = "CPR_COD";
  String CPR_DEL = "CPR_DEL";
  int CPR_LOAD = 1202 ;
  
    // For Programs
  String PRG_TAB = "UN_PRG_TAB";
  String PRG_COD = "PRG_COD";
  String PRG_NAM = "PRG_DSC";
  int PRG_LOAD = 1203 ;
  
    // For Programs using Country Of Origin
  String PRG_CUO = "UN_PRG_CUO";
  int PRG_CUO_LOAD = 1204 ;
  
  // For Company
  String CMP_TAB = "UN_CMP_TAB";
  String CMP_NAM = "CMP_NAM";
  String CMP_ADR = "CMP_ADR";
  String CMP_AD2 = "CMP_AD2";
  String CMP_AD3 = "CMP_AD3";
  String CMP_AD4 = "CMP_AD4";
  int CMP_LOAD = 1209 ;
    
    // For Tarif Table
  String TAR_TAB = "UN_TAR_TAB";
  String HS6_COD = "HS6_COD";
  String TAR_PR1 = "TAR_PR1";
  String TAR_PR2 = "TAR_PR2";
  String RUL_COD = "RUL_COD";
  String MKT_COD = "MKT_COD";
  String TAR_TAB_EVENT = "TAR_TAB_EVENT";
  int TAR_LOAD = 1211 ;
  
 
   // For Tarif column Table
  String TAR_COL = "UN_TAR_COL";
  /**
   * Columns of the tariff column table. Its load code, 1212, follows TAR_LOAD at 1211.
   */
  String COL_NUM = "COL_NUM";
  String HSC_COD = "HSC_COD";
  String TAR_TXX = "TAR_TXX";
  String TAR_COL_EVENT = "TAR_COL_EVENT";
  int TAR_COL_LOAD = 1212 ;
  
   // For Country
   // Calling Parameters CP3_TAB
  String CP3_TAB = "UN_CP3_TAB";
  String CP3_TAB_EVENT = "CP3_TAB_EVENT";
  String CP3_NAM = "CP3_DSC";
  int CP3_LOAD = 1214 ;

  
  // For Rules Table
  String RUL_TAB = "UN_RUL_TAB";
  String RUL_DSC = "RUL_DSC";
  String RUL_PTY = "RUL_PTY";
  String RUL_DEF = "RUL_DEF";
  String RUL_TAB_EVENT = "RUL_TAB_EVENT";
  int RUL_LOAD = 1215 ;
  
  
  // For taxation couple (tariff_rules)
  String TAX_TAR = "UN_TAX_TAR";
  String LST_COD = "LST_COD";
  String TAX_TAR_EVENT = "TAX_TAR_EVENT";
  int TAX_TAR_LOAD = 1216 ;
  
  
// For tax components
  String TAX_CMP = "UN_TAX_CMP";
  int TAX_CMP_LOAD = 1217 ;
  
  /**
   * Tax component columns come as value and currency pairs, each _VAL and _CUR couple on one line.
   * There are five I-prefixed pairs and five E-prefixed pairs, with the same middle letters GW,
   * NW, U1, U2 and U3.
   */
  String IGW_VAL = "IGW_VAL"; String IGW_CUR = "IGW_CUR";
  String INW_VAL = "INW_VAL"; String INW_CUR = "INW_CUR";
  String IU1_VAL = "IU1_VAL"; String IU1_CUR = "IU1_CUR";
  String IU2_VAL = "IU2_VAL"; String IU2_CUR = "IU2_CUR";
  String IU3_VAL = "IU3_VAL"; String IU3_CUR = "IU3_CUR";
   
  String EGW_VAL = "EGW_VAL"; String EGW_CUR = "EGW_CUR";
  String ENW_VAL = "ENW_VAL"; String ENW_CUR = "ENW_CUR";
  String EU1_VAL = "EU1_VAL"; String EU1_CUR = "EU1_CUR";
  String EU2_VAL = "EU2_VAL"; String EU2_CUR = "EU2_CUR";
  String EU3_VAL = "EU3_VAL"; String EU3_CUR = "EU3_CUR";
  
  String MKT_MOD = "MKT_MOD"; String STA_MOD = "STA_MOD";


 
  /**
   * In decimal, 0x0f22, 0x0f23 and 0x0f24 are 3874, 3875 and 3876, and none of them equals a
   * decimal code here. HT_TAR_TAB1 is 3875 even though it is declared after HT_TAR_TAB2.
   */
  int  HT_TAR_TAB = 0x0f22 ;
  int  HT_TAR_TAB2 = 0x0f24 ;
  int  HT_TAR_TAB1 = 0x0f23 ;
  int  TAXATION = 2173 ;

 
  // For Market Price
  int MKT_LOAD = 1218 ; 
  
    // For IDE table
  String MRK_TAB = "UN_MRK_TAB" ;
  /**
   * The table name is UN_MRK_TAB, but its columns use IDE_ text: MRK_COD holds IDE_REF and MRK_NAM
   * holds IDE_DSC.
   */
  String MRK_COD = "IDE_REF";
  String MRK_NAM = "IDE_DSC";
  String MRK_TAB_EVENT = "MRK_TAB_EVENT"; // INSIDE
  int MRK_LOAD = 1220 ;
  
    // For NOT Table
  String NOT_TAB = "UN_NOT_TAB";
  String NOT_COD = "NOT_COD";
  String NOT_NAM = "NOT_DSC";
  String NOT_TAB_EVENT = "NOT_TAB_EVENT";
  int NOT_LOAD = 1221 ;
  
  
  
  // Field name constants
  String INSTANCE_ID = "instance_Id";  
  String ACT = "ACT";
  String FLD = "FLD";
  String ATD = "ATD";
  String BTN = "BTN";
  String CHAP = "CHAP";
  String INF = "INF";
  String TAR = "TAR";
  String ATT = "ATT";
  String COD = "COD";
  String IDE = "IDE";
  String LNG = "LNG";
  String NAM = "NAM";
  String CHP2 = "CHP2";
  String SEC2 = "SEC2";
  String OTH = "OTH";
  String CHP = "CHP";
  String NOT = "NOT";
  String SEC = "SEC";
  String DAT = "DAT";
  String KY1 = "KY1";
  String KY2 = "KY2";
  String KY3 = "KY3";
  String KY4 = "KY4";
  String NUM = "NUM";
  String DEC = "DEC";
  String NOM = "NOM";
  String KEY = "KEY";
  String TIT = "TIT";
  String COM = "COM";
  
  
  String RES = "RES";
  String REF = "REF";
  String WRD = "WRD";
  String TAB = "TAB";
  String TAB2 = "TAB2";
  String TAB4 = "TAB4";
  String TAB5 = "TAB5";
  String TAB6 = "TAB6";
  String TAB8 = "TAB8";
  String TAB10 = "TAB10";
  String UOM = "UOM";
  String COD1 = "COD1";
  String COD2 = "COD2";
  String COD3 = "COD3";
  String NAM1 = "NAM1";
  String NAM2 = "NAM2";
  String NAM3 = "NAM3";
  String TBL = "TBL";
  String COL = "COL";
  String RAT = "RAT";
  String VEC = "VEC";
  String DOC = "DOC";
  String TAX = "TAX";
  String CUS = "CUS";
  String VAL = "VAL";
  String ADT = "ADT";
  String CTY = "CTY";
  String CUR = "CUR";
  String INV = "INV";
  String PRF = "PRF";
  String WGT = "WGT";
  
  String STS = "STS";
  String UNT = "UNT";
  String FLG = "FLG";
  String DSC = "DSC";
  String TYP = "TYP";
  String ORD = "ORD";
  String PRI = "PRI";
  String BSE = "BSE";
  String AMT = "AMT";
  String MOP = "MOP";
  String LIN = "LIN";
  String IND = "IND";
  String TOT = "TOT";
  String PRE = "PRE";
  String SIM = "SIM";
  String EMP = "EMP";
  String FAG = "FAG";
  String MOD = "MOD";
  String EXP = "EXP";
  String IMP = "IMP";
 
  String TABL5 = "TABL5" ;
 
  String TAB7 = "TAB7" ;
  
  String TAB9 = "TAB9" ; 
  String TMZ = "TMZ" ; 
  String WDE = "WDE" ; 
  String TMP = "TMP" ;
  
  String DTL = "DTL" ;
  String DTF = "DTF" ;
  String DTV = "DTV" ;
  String CLS = "CLS" ;
  
  String DS1 = "DS1" ;
  String DS2 = "DS2" ;
  String DS3 = "DS3" ;
  String DS4 = "DS4" ;
  String DS5 = "DS5" ;
  String DS6 = "DS6" ;
  String MAJ = "MAJ" ;
  
 
  String ST1 = "ST1" ;
  String ST2 = "ST2" ;
  String ST3 = "ST3" ;
  
   String MKT = "MKT"   ;
   String RUL = "RUL"   ;
   String TXE = "TXE"   ;
   
  String T01 = "T01"   ;
  String T02 = "T02"   ;
  String T03 = "T03"   ;
  String T04 = "T04"   ;
  
  String T05 = "T05"   ;
  String T06 = "T06"   ;
  String T07 = "T07"   ;
  String T08 = "T08"   ;
  
  String T09 = "T09"   ;
  String T10 = "T10"   ;
  String T11 = "T11"   ;
  String T12 = "T12"   ;
  
  String T13 = "T13"   ;
   String T14 = "T14"   ;
    String T15 = "T15"   ;
    
    
   String DT1 = "DT1"   ;
   String DT2 = "DT2"   ;
   
   String FLG_DTE = "FLG_DTE"   ;
   
   String HS6 = "HS6"   ;
   String HS8 = "HS8"   ;
   String HS11 = "HS11"   ;
   
   String SPT = "SPT"   ;
   String SP0 = "SP0"   ;
   String SP1 = "SP1"   ;
   String SD1 = "SD1"   ;
   String SP2 = "SP2"   ;
   String SD2 = "SD2"   ;
   String SP3 = "SP3"   ;
   String SP4 = "SP4"   ;
   String SP5 = "SP5"   ;
   
   String INS = "INS"   ;
   String SUG = "SUG"   ;
   String PRC = "PRC"   ;
   String NEW = "NEW"   ;
   
    String GRN = "GRN"   ;
    String REG = "REG"   ;
    String DET = "DET"   ;
    
    String GCF = "GCF"   ;
    
    String CSE = "CSE"   ;
    String DSE = "DSE"   ;
    String CCH = "CCH"   ;
    String DCH = "DCH"   ;
    
    String COT = "COT"   ;
    String DOT = "DOT"   ;
    
    
    String ITM = "ITM"   ;
    
    String EXPT = "EXPT"   ;
    
    String HS2 = "HS2"   ;    
    String HS4 = "HS4"   ;
    
    
    /**
     * Print action codes run from 3224 to 3233, with 3227 and 3228 unassigned. Each _15 variant is
     * one above its plain code: 3225 after 3224, and 3230 after 3229.
     */
    int ACT_DO_PRINT = 3224 ;
    int ACT_DO_PRINT_15 = 3225 ;
    
    int ACT_GO_PRINT  = 3226 ;
    
    int DO_PRINT_ = 3229 ;
    int DO_PRINT_15 = 3230 ;
    
    int ASK_PRINT = 3231 ;
    int DO_VIEWER = 3232 ;
   
    int TASK_PRINT = 3233 ;
    
    
    String HSC = "HSC"   ;
    String HS_FLG = "HS_FLG"   ;
    /**
     * VLD holds COD, the same text as COD, so a key written through either constant is the same
     * key.
     */
    String VLD = "COD"   ;
    
    
    String END = "END" ;
    String STA = "STA" ;
    
    String END1 = "END1" ;
    String STA1 = "STA1" ;
    
     String END2 = "END2" ;
    String STA2 = "STA2" ;
    
    String PRT = "PRT" ; 
    String VWR = "VWR" ;
    String MAL = "MAL" ;
    String PDN = "PDN" ;
    String PTX = "PTX" ;
    
    String WHT = "WHT" ;
     String ALL = "ALL" ;
      String POI = "POI" ;
      String TRC = "TRC" ;
       String RS1 = "RS1" ;
    String RS2 = "RS2" ; 
    String RS3 = "RS3" ; 
    String RS4 = "RS4" ; 
     String RS5 = "RS5" ;
    String RS6 = "RS6" ;
    String RS7 = "RS7" ; 
    String QTA = "QTA" ;
    String GEN = "GEN" ;
    String UNT1 = "UNT1" ; 
   String UNT2 =  "UNT2" ;
   String UOM1 = "UOM1" ;
    String UOM2 = "UOM2" ;


  // for Messaging (including Standard Field Names)
  String USER_NAME  = "USER_NAME" ;
  String REPORT  = "REPORT" ;
  String CRITERIA  = "CRITERIA" ;
  
  String HSR = "HSR" ; 
  
  String OPERATION_NAME  = "OPERATION_NAME" ;
  String OPERATION_DATE  = "OPERATION_DATE" ;
  	  
  // Names used by D_Tar's data model
  String CLE = "CLE" ;
  String HST = "HST" ;
  String SUF1 = "SUF1" ;
  String SUF2 = "SUF2" ;
  String SUF3 = "SUF3" ;
  String DO = "DO" ;
  String IN1 = "IN1" ;
  String IN2 = "IN2" ;
  String ASK = "ASK" ;
  String DESC7 = "DESC7" ;
  String DESC9 = "DESC9" ;
  /**
   * Level and tab keys come in SEC and THD pairs: SECLEV with TABSEC, and THDLEV with TABTHD.
   */
  String SECLEV = "SECLEV" ;
  String THDLEV = "THDLEV" ;
  String TABSEC = "TABSEC" ;
  String TABTHD = "TABTHD" ;
  String FLG_EXECUTE = "FLG_EXECUTE" ;
}
