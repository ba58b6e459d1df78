/*
 * Sets the D_Tar finder's default and criteria sizes, and gives its white result table vertical
 * lines only and a row margin of 1.
 */
package un.asytar.tariff;

import java.awt.Color;

import so.kernel.core.FinderInfo;

public final class F_Tar extends FinderInfo implements C_Tar
{
	protected void define_FinderModel()
	{
		setDefaultSize(600,450);
		setDefaultCriteriaSize( 500, 400 );
		

		setResultBackground( Color.white );
		setResultGridColor(Color.white);
		setShowGrid(false);
		setShowHorizontalLines(false); 
		setShowVerticalLines(true); 
		setRowMargin( 1 );
	}

}
