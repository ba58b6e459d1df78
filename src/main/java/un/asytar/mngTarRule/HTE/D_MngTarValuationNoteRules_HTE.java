/*
 * Rule setup editor that writes VALUATION_TYPE's code into the RUL_TYP column.
 */
package un.asytar.mngTarRule.HTE;

public class D_MngTarValuationNoteRules_HTE extends D_MngTar_HTE {

	private static final long serialVersionUID = 1L;

	@Override
	public RuleType getRuleType() {		 
		return RuleType.VALUATION_TYPE;
	}
 
	
}
