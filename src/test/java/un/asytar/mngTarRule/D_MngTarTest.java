/*
 * Tests the rule-type document: RUL rows added and removed by events, a required name, priority
 * and date on each row, a verify check on repeated names, and finding stored documents by name.
 */
package un.asytar.mngTarRule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import so.kernel.Desk;

public class D_MngTarTest {
	private static final String OPEN = "open un.asytar.mngTarRule.D_MngTar\n";

	private static void has(String out, String text) {
		assertTrue(out, out.contains(text));
	}

	@Test
	public void rowsComeAndGoAndNeedNamePriorityDateAndDistinctNames() {
		String out = new Desk().run(OPEN + "fire ACT_TYP_NEW\nfire ACT_TYP_NEW\nfire ACT_TYP_NEW\n"
				+ "set RUL.1.R_NAM A\nset RUL.1.PRY 1\nset RUL.1.DOV 01/01/2024\nset RUL.2.R_NAM\nset RUL.3.R_NAM A\n"
				+ "verify\nfire ACT_TYP_DEL RUL.3\nshow RUL.3\nverify\n");
		has(out, "> set RUL.2.R_NAM\nERROR RUL.2.R_NAM: R_NAM is mandatory\n");
		for (int row : new int[] { 1, 3 })
			assertTrue(out, out.matches("(?s).*\nERROR RUL\\." + row + "\\.R_NAM: [^\n]*1\\s*and Number\\s*3 [^\n]*\n.*"));
		has(out, "ERROR RUL.3.PRY: PRY is mandatory\nERROR RUL.3.DOV: DOV is mandatory\n> fire ACT_TYP_DEL");
		assertFalse(out, out.contains("ERROR RUL.1.PRY") || out.contains("ERROR RUL.1.DOV"));
		has(out, "> show RUL.3\nno node RUL.3\n> verify\nvalid\n");
	}

	@Test
	public void findsStoredOnesByName() {
		String out = new Desk().run(OPEN + "set NAM Tariff rules\nstore\n" + OPEN + "set NAM Item rules\nstore\n"
				+ "find \"NAM=Item rules\"\nfind NAM=Item\n");
		// NAM=Item finds nothing although Item rules is stored, so the value must match whole.
		has(out, "> find \"NAM=Item rules\"\n#2 | Rule Type: Item rules\n> find NAM=Item\nnothing found\n");
	}
}
