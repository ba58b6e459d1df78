/*
 * Shared constants for the rule-type management document: status labels, operation names and ids,
 * event codes, and the field names used by D_MngTar, DS_MngRulTyp and R_ChkExistCOD.
 */
package un.asytar.mngTarRule;

public interface C_MngTar
{
    final static String ST_POSTED                = "Created";
    /**
     * Null rather than a label, so comparisons must not call methods on it.
     */
    final static String ST_ARCHIVE               = null;

    final static String OC_RETRIEVE              = "Retrieve";

    final static String OP_VIEW                  = "View";
    final static String OP_DESIGN                = "Design";
    final static String OP_POST                  = "Post";
    final static String OP_AMEND_POSTED          = "Amend Posted";
    
    final static int    OI_POST                   = 0x101 ;
    final static int    OI_AMEND_POSTED          = 0x103; 
    final static int    OI_REGISTER_POSTED       = 0x104;

    
    final static int    CHK_CMP                    = 0x7F5 ;
    
    /**
     * The ACT_TYP_NEW and ACT_TYP_DEL codes are the events on which D_MngTar registers its row add
     * and delete rule.
     */
    final static int MEN_TYP_NEW			  = 0x401 ;
    final static int ACT_TYP_NEW			  = 0x402 ;    
    final static int MEN_TYP_DEL			  = 0x403 ;
    final static int ACT_TYP_DEL			  = 0x404 ;    
    
    final static String RUL_TYP  			  = "RUL_TYP" ;
    /**
     * Same string as RUL_TYP, so both constants name the same field.
     */
    final static String INSTANCE_ID		  	  = "RUL_TYP" ;    
    final static String R_TYP			  	  = "R_TYP" ;
    final static String R_NAM				  = "R_NAM" ;
    final static String COD	     			  = "COD" ;
    final static String DSC	   		   	  	  = "DSC" ;
    final static String NAM					  = "NAM" ;
    final static String RUL					  = "RUL" ;
    final static String PRY		 	          = "PRY" ;
    final static String DOV		 	          = "DOV" ;
    final static String EOV		 	          = "EOV" ;
    final static String LNG		 	          = "LNG" ;
    
}
