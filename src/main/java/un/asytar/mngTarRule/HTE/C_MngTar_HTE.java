/*
 * Column names shared by the rule setup table editor and its rule-type subclasses.
 */
package un.asytar.mngTarRule.HTE;

public interface C_MngTar_HTE {
	final static String RUL_TYP = "RUL_TYP" ;  
	
	final static String RUL_NAM = "RUL_NAM" ;
	final static String RUL_PRI = "RUL_PRI" ;
	final static String RUL_RNK = "RUL_RNK" ;
	final static String LNG = "LNG" ;
	final static String RUL_DSC = "RUL_DSC" ;
	final static String RUL_NTS = "RUL_NTS" ;
	
	final static String VALID_FROM = "VALID_FROM" ;
	final static String VALID_TO = "VALID_TO" ;
	 
}
