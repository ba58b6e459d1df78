/*
 * Finder layout for D_RplHs, reached through the single shared instance finder. It searches and
 * shows rows by user reference and valid date, sets default window and criteria sizes, colours
 * result rows by status, sorts by default on valid date then reference, and uses a white result
 * table.
 */
package un.asytar.replaceHS;

import java.awt.Color;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

public final class F_HS extends FinderInfo implements C_RplHs{

    public static final F_HS finder = new F_HS();

    protected void define_FinderModel(){

        setDefaultSize(600, 450);
        setDefaultCriteriaSize(500, 400);

        //Search Fields
        addFinder_SearchFld(de(REF), lng("User Reference"), "so.kernel.core.types.String");
        addFinder_SearchFld(de(VDAT), lng("Valid Date"), "so.kernel.core.types.Date", "Date");

        //View fields
        addFinder_ViewFld(de(REF), lng("User Reference"));
        addFinder_ViewFld(de(VDAT), lng("Valid Date"), "Date_with_Time");
        
        
        //color document states
        Color pink = new Color(239, 182, 190);
        Color green = new Color(207, 255, 159);
        // Rows are matched by status string: Stored rows get pink and Validated rows green, both
        // with black text.
        finderResultSetColor(C_RplHs.ST_STORED,  pink, Color.black);
        finderResultSetColor(C_RplHs.ST_VALIDATED,  green, Color.black);
        
        //default sort view
        setDefaultSort(getList(de(VDAT), de(REF)), 4);

        //spacing
       
        setResultBackground( Color.white );
        setResultGridColor( Color.white );
        setShowGrid( false );
        setShowHorizontalLines( false );
        setShowVerticalLines( true );
        setRowMargin( 1 );
        
    }

    /**
     * Returns an IntlObj for the un.asytar bundle, not a resolved string like D_Reg's lng.
     */
    private static IntlObj lng (String key){
        return new IntlObj("un.asytar", key);
    }

}
