/*
 * Constants for the HS code replacement document, its finder and its rules, picked up by
 * implementing the interface. They cover status, order and operation strings; numeric operation
 * and event codes; the field names of D_RplHs and its DS_HS rows; table and history event names
 * for the currency, tariff and exchange rate tables; and ids and display names for XML import and
 * export. Some names also appear in C_Reg with other values, such as ST_DELETED and INSTANCE_ID.
 */
package un.asytar.replaceHS;

import java.util.Vector;

public interface C_RplHs {

    /**
     * One Vector shared by every implementing class and every document; final fixes only the
     * reference, so contents added anywhere stay visible everywhere for as long as the class is
     * loaded.
     */
    public static final Vector  vectStars = new Vector();
    //--- General Document Status -----------------------------------------------------------------------------------------------------------------
      
        public static final String ST_VALIDATED = "Validated";
        public static final String ST_DELETED = "Deleted";
        public static final String ST_STORED = "Stored";
        
    //--- General Order Code ---------------------------------------------------------------------------------------------------------------------------
        public static final String OC_MANAGEMENT = "Codes Replace Management";
        public static final String OC_DELETE = "Delete";
        public static final String OC_NEW = "New";
        public static final String OC_AMEND = "Amend";
        
    //--- General Operation Code-------------------------------------------------------------------------------------------------------------------------
        public static final String OP_STORE = "Store";
        public static final String OP_MODIFY = "Modify";
        public static final String OP_VALIDATE = "Validate";        
        public static final String OP_DESIGN = "Design";
        public static final String OP_VIEW = "View";
        public static final String OP_DELETE = "Delete";
        public static final String OP_LOCK = "Lock";
        public static final String OP_UNLOCK = "Unlock";

    //--- General Operation Instance  ------------------------------------------------------------------------------------------------
        public static final int OI_VALIDATE = 1257;
        public static final int OI_DELETE = 1258;
        public static final int OI_STORE = 1259;
        public static final int OI_MODIFY = 1260;
              
    //--- Events ----------------------------------------------------------------------------------------------------------------------------------
        public static final int DO_UPDATE = 2081;
        public static final int DO_SELECT = 2082;
        public static final int LOAD_NUM = 2083;
        public static final int CHK_TAR = 2084;
        public static final int DO_EXECUTE = 2085;
        public static final int CHK_HS6 = 2086;
        public static final int CHK_NEW_TAR = 2087;
        public static final int CHK_TAR8 = 2088;
        public static final int GET_HS6_DSC = 2089;
        public static final int DO_CLEAN = 2090;
        public static final int CHK_REF = 2091;
        
        
    //--- Other(General) Constants ---------------------------------------------------------------------------------------------------------------    
        public static final String INSTANCE_ID = "INSTANCE_ID";
        public static final String UPDATE_COUNT = "UPDATE_COUNT";
        public static final String DELETE_COUNT = "DELETE_COUNT";
        public static final String INSERT_COUNT = "INSERT_COUNT";
        
        /**
         * VDAT is D_RplHs's valid date: it is mandatory, F_HS searches, shows and sorts on it, and
         * the three history date rules watch it.
         */
        public static final String VDAT = "VDAT";
        public static final String VFROM = "VFROM";
        public static final String DAT = "DAT";
        public static final String DSC = "DSC";
        /**
         * COD, NAM, OCOD, ONAM, FLG, FLG10, LST, SEL and DSC are the fields of each DS_HS row;
         * R_ChkNewHsExist checks OCOD's length against the configured limit.
         */
        public static final String COD = "COD";
        public static final String FLG = "FLG";
        public static final String FLG10 = "FLG10";
        public static final String LST = "LST";
        public static final String NAM = "NAM";
        public static final String REF = "REF";
        public static final String OCOD = "OCOD";

        public static final String ONAM = "ONAM";
        public static final String CUR = "CUR";
        public static final String SEL = "SEL";
        public static final String LNG = "LNG";
        /**
         * Database table names; D_RplHs also historizes TAR_TAB.
         */
        public static final String TAR_TAB = "UN_TAR_TAB";
        public static final String HS6_TAB = "UN_HS6_TAB";
        public static final String HS6_COD = "HS6_COD";
        public static final String TAR_PR1 = "TAR_PR1";
        public static final String TAR_PR2 = "TAR_PR2";

    //--- Table Tar ----------------------------------------------------------------------------------------------------------------------    

        //--- History Table and Attributes -----------------------------------------------
        public static final String TAR_TAB_EVENT = "TAR_TAB_EVENT";

        //--- Events ---------------------------------------------------------------------
        public static final int TAR_LOAD = 1211;

    //--- Table Currency -----------------------------------------------------------------------------------------------------------------    

        //--- History Table and Attributes -----------------------------------------------
        public static final String CUR_TAB = "UN_CUR_TAB";
        public static final String CUR_COD = "CUR_COD";
        /**
         * The constant named CUR_NAM holds the column name CUR_DSC, so code that uses it addresses
         * CUR_DSC.
         */
        public static final String CUR_NAM = "CUR_DSC";

        //--- History Event --------------------------------------------------------------
        public static final String CUR_TAB_EVENT = "CUR_TAB_EVENT";

        //--- Events ---------------------------------------------------------------------
        public static final int CUR_LOAD = 1105;

    //--- Table Exchange Rate ------------------------------------------------------------------------------------------------------------    

        //--- Tables and Attributes ------------------------------------------------------    
        public static final String RAT_TAB = "UN_RAT_TAB";

        //--- History Table and Attributes -----------------------------------------------
        public static final String VALID_FROM = "VALID_FROM";

        //attributes--
        public static final String CUR_REF = "CUR_REF";
        public static final String RAT_EXC = "RAT_EXC";

        //--- History Event --------------------------------------------------------------
        public static final String RAT_TAB_EVENT = "RAT_TAB_EVENT";

        //--- Events ---------------------------------------------------------------------
        public static final int RAT_LOAD = 1106;

    //--- Import/Export Functionalities -------------------------------------------------------------------------------------------------------------- 

        //--- Attributes & Values ---------------------------------------------------------------------------------------
        public static final String  VECTOR = "VECTOR";
        public static final String  ROWS_INDEX = "ROWS_INDEX";       

        //--- Event NumericId and Instance Name ----------------------------------------------------------------------------------     
        public static final int IMP_XML = 1324;
        public static final String IMP_XML_NAM = "Import from XML file";
        public static final int EXP_XML = 1325;
        public static final String EXP_XML_NAM = "Export to XML file";

        public static final int IMP_XML_FUL = 1326;
        public static final String IMP_XML_FUL_NAM = "Kernel import from XML file";
        public static final int EXP_XML_FUL = 1327;
        public static final String EXP_XML_FUL_NAM = "Kernel export to XML file";
        

}
