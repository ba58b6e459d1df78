/*
 * Search screen layout for currency update documents, offering reference, login name, user name
 * and validity date both as criteria and as result columns.
 */
package un.asytar.updatecur;

import java.awt.Color;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

public final class F_Cur extends FinderInfo implements C_UpCur {

	/**
	 * Single shared instance that D_UpCur passes to define_Finder.
	 */
	public final static F_Cur finder = new F_Cur();

	//===============================================================
	protected void define_FinderModel() {
		//dimension du finder au demarrage
		setDefaultSize(600,450);
		setDefaultCriteriaSize(500,400);

		// ajout dans la condition de recherche
		addFinder_SearchFld(de(REF),lng("User Reference"), "so.kernel.core.types.String");
		addFinder_SearchFld(de(ULN),lng("Login name"), "so.kernel.core.types.String");
		addFinder_SearchFld(de(UNAM),lng("User name"), "so.kernel.core.types.String");
		addFinder_SearchFld(de(VDAT),lng("Valid Date"),"so.kernel.core.types.Date", "Date");

		//ajout dans le resultat
		addFinder_ViewFld(de(REF),lng("User Reference"));
		addFinder_ViewFld(de(ULN),	lng("Login name"));
		addFinder_ViewFld(de(UNAM),lng("User name"));
		// The date is searched as a plain date but shown with its time.
		addFinder_ViewFld(de(VDAT),lng("Valid Date"), "Date_with_Time");
		
		setResultBackground(Color.white);
		setResultGridColor(Color .white);
		setShowGrid(false);
		setShowHorizontalLines(false);
		setShowVerticalLines(true);
		setRowMargin(1);
	}
	
	/**
	 * Each label is an IntlObj for the un.asytar bundle, keyed by its English text.
	 */
	private static IntlObj lng(String key){
		return new IntlObj("un.asytar",key);
	}
}
