/*
 * Base table editor for rule setup rows keyed on RUL_NAM, with from-now, interval and now
 * restrictions. Each subclass supplies a RuleType, and a cell verifier on RUL_TYP overwrites that
 * column with the subclass's type code. Non-empty checks are added column by column, except for
 * rank and notes.
 */
package un.asytar.mngTarRule.HTE;

import so.hte.CellVerifierRule;
import so.hte.D_HTE;
import so.hte.FromNowRestriction;
import so.hte.IntervalRestriction;
import so.hte.NowRestriction;
import so.hte.RestrictedDataPage;
import so.i18n.IntlObj;

public abstract class  D_MngTar_HTE extends D_HTE implements C_MngTar_HTE{
	
	private static final long serialVersionUID = 1L;
	CellVerifierRule verifier;
	
	public D_MngTar_HTE()
	{
		super("SET_UP_RULES_HTE"); 
	}
	
	public abstract RuleType getRuleType();  
	
	public void defineSharedEditor()
	{ 		
		addKey(RUL_NAM);
		addColumn(RUL_TYP); 
		addColumn(RUL_PRI);
		addColumn(RUL_RNK);
		addColumn(RUL_DSC);
		addColumn(RUL_NTS);
		addRestriction( new FromNowRestriction(this));
		addRestriction( new IntervalRestriction(this));
		addRestriction( new NowRestriction(this));
		// Whatever is entered in RUL_TYP is replaced by getRuleType().getType(), so each editor
		// writes only its own code.
		addCellVerifier(RUL_TYP, new CellVerifierRule() {

			public void verify(Object object, RestrictedDataPage dataModel,
					int row, int column) {
				 
				dataModel.get(row).set(column, getRuleType().getType());
				
			}//end=verify 
			
		});
		
	}
	
	
	/**
	 * Rank and notes are left optional; any other column index gets the supplied verifier.
	 */
	public void addNonEmptyRule(int index,CellVerifierRule  rule ) {
		if (index != getColumnIndex(RUL_RNK) &&
				index != getColumnIndex(RUL_NTS)) addCellVerifierAtColumn(index, rule);
	}	
	
	public String lng(String property)
	{
	    return so.i18n.IntlObj.createMessage("un.asytar", property);
	}
}
