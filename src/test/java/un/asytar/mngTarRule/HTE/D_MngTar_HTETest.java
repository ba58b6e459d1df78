/*
 * Runs one script against each of four rule editors. Each must store its own type code whatever
 * RUL_TYP the row gives, refuse an empty name or priority, and refuse a second row named R1.
 */
package un.asytar.mngTarRule.HTE;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import so.kernel.Desk;

public class D_MngTar_HTETest {

	@Test
	public void eachEditorForcesItsTypeCodeAndRefusesBlankCellsButRankAndNotes() {
		String[] editors = { "Global", "Item", "Tariff", "ValuationNote" };
		// codes[i] belongs to editors[i]: Global 2, Item 3, Tariff 1, ValuationNote 4.
		int[] codes = { 2, 3, 1, 4 };
		for (int i = 0; i < editors.length; i++) {
			String out = new Desk().run("open un.asytar.mngTarRule.HTE.D_MngTar" + editors[i] + "Rules_HTE\n"
					+ "row RUL_NAM=R1 RUL_TYP=9 RUL_PRI=1 RUL_DSC=d\nrow RUL_NAM= RUL_PRI=1 RUL_DSC=d\n"
					+ "row RUL_NAM=R2 RUL_PRI= RUL_DSC=d\nrow RUL_NAM=R1 RUL_PRI=2 \"RUL_DSC=second rule\"\n"
					+ "row RUL_NAM=R3 RUL_PRI=2 \"RUL_DSC=third rule\"\n");
			assertTrue(out, out.contains("\nrow [R1, " + codes[i] + ", 1, , d, ]\n"));
			assertTrue(out, out.contains("> row RUL_NAM= RUL_PRI=1 RUL_DSC=d\nERROR RUL_NAM"));
			assertTrue(out, out.contains("> row RUL_NAM=R2 RUL_PRI= RUL_DSC=d\nERROR RUL_PRI"));
			assertTrue(out, out.contains("\"RUL_DSC=second rule\"\nERROR a row with these keys is already there"));
			assertTrue(out, out.contains("\nrow [R3, " + codes[i] + ", 2, , third rule, ]\n"));
		}
	}
}
