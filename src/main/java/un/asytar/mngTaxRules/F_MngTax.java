/*
 * Configures the search window for tax rule documents: code and priority as search criteria, a
 * three-column result grid sorted on the code, and colors for rows in the ST_CREATED state.
 * D_MngTax registers the shared finder instance.
 */
package un.asytar.mngTaxRules;

import java.awt.Color;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

public final class F_MngTax extends FinderInfo implements C_MngTax
{
	public static final F_MngTax	finder	= new F_MngTax();
	
	protected void define_FinderModel()
	{
		setDefaultSize(900, 700);
		setDefaultCriteriaSize(600, 500);
		setStatusSearching(true);
		// Criteria fields
		// ----------------------
		addFinder_SearchFld(de(COD), lng("Rule Code"), "so.kernel.core.types.String");
		addFinder_SearchFld(de(PRY), lng("Rule Priority"), "so.kernel.core.types.Integer");
		// Result grid fields
		// ----------------------
		addFinder_ViewFld(de(COD), lng("Rule Code"));
		addFinder_ViewFld(de(DES), lng("Rule Description"));
		addFinder_ViewFld(de(PRY), lng("Rule Priority"));
		setDefaultSort(de(COD), 4);
		// Colors
		final Color masterTextFG = new Color(238, 238, 238);
		final Color masterTextFGSelected = new Color(168, 189, 222);
		// Color MasterType
		finderResultSetColor(ST_CREATED, masterTextFG, Color.black);
		finderResultSelectedSetColor(ST_CREATED, masterTextFGSelected, masterTextFG);
		// GRID Settings
		setResultBackground(Color.white);
		setResultGridColor(Color.white);
		setShowGrid(false);
		setShowHorizontalLines(false);
		// Only vertical lines between columns are shown, and the grid color is white, the same as
		// the result background.
		setShowVerticalLines(true);
		setRowMargin(1);
	}
	
	/**
	 * Wraps the text ID with the un.asytar namespace in an IntlObj, so each label can be
	 * translated.
	 */
	private static IntlObj lng(String textID)
	{
		IntlObj intl = new IntlObj("un.asytar", textID);
		return intl;
	}
}
