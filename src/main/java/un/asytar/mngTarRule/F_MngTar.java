/*
 * Finder layout for rule-type documents: it searches and lists by NAM under a localized label and
 * sets default window sizes and result-table styling. D_MngTar installs the shared instance as its
 * finder.
 */
package un.asytar.mngTarRule;

import java.awt.Color;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

public final class F_MngTar extends FinderInfo implements C_MngTar
{ 
    /**
     * Single shared instance referenced by D_MngTar.define_FinderModel.
     */
    public static final F_MngTar finder = new F_MngTar(); 

    protected void define_FinderModel() 
    {

        setDefaultSize(600, 450);
        setDefaultCriteriaSize(500, 400);
           
        addFinder_SearchFld(de(NAM), lng("Rule Type"),"so.kernel.core.types.String");
        addFinder_ViewFld(de(NAM),lng("Rule Type"));

        setResultBackground(Color.white);
        setResultGridColor(Color.white);
        setShowGrid(false);
        setShowHorizontalLines(false);
        setShowVerticalLines(true);
        setRowMargin(1);
    }

    /**
     * Returns an IntlObj rather than a resolved string, unlike the lng helpers in the rule
     * classes.
     */
    private static so.i18n.IntlObj lng(String key)
    {
       return  new so.i18n.IntlObj("un.asytar", key);
    }
}
