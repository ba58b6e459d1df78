/*
 * Rule setup editor that writes ITEM_TYPE's code into RUL_TYP.
 */
package un.asytar.mngTarRule.HTE;

public class D_MngTarItemRules_HTE extends D_MngTar_HTE {

	private static final long serialVersionUID = 1L;

	@Override
	public RuleType getRuleType() {		 
		return RuleType.ITEM_TYPE;
	}
 
	
}
