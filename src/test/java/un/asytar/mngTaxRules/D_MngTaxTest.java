/*
 * Tests the tax rule document. The operation class given on opening decides which fields are
 * editable and whether the document asks the user, verify wants a code and a non-zero priority,
 * and stored rules are found by code, by priority or by both.
 */
package un.asytar.mngTaxRules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import so.kernel.Desk;

public class D_MngTaxTest {
	private static final String OPEN = "open un.asytar.mngTaxRules.D_MngTax";
	private static final String RULE = "set COD T1\nset PRY 5\nset DES Duty\nset CRI c1\nstore\n";

	private static void has(String out, String text) {
		assertTrue(out, out.contains(text));
	}

	@Test
	public void operationClassDecidesWhatIsEditable() {
		// One desk serves every open, so the later opens read record 1, stored by RULE.
		Desk desk = new Desk();
		String out = desk.run(OPEN + "\n" + RULE);
		has(out, "> set COD T1\nok\n");
		assertTrue(desk.getDocument().isAskUser());
		out = desk.run(OPEN + " Modify Modify 1\nshow\nset COD X\nset DES D2\n");
		// Under Modify the stored values come back in TMP, COD is disabled and DES stays editable.
		has(out, "TMP.COD = T1 (modified)\nTMP.DES = Duty (modified)\nTMP.CRI = c1 (modified)\nTMP.PRY = 5 (modified)\n"
				+ "COD = T1 (disabled)\n");
		has(out, "> set COD X\nrefused: COD is disabled\n> set DES D2\nok\n");
		assertTrue(desk.getDocument().isAskUser());
		for (String opClass : new String[] { "\"Direct Delete\"", "View" }) {
			out = desk.run(OPEN + " " + opClass + " " + opClass + " 1\nshow\n");
			// Skipping the 7 characters of the show prompt line leaves only the shown fields, five
			// of them.
			String[] shown = out.substring(out.indexOf("> show\n") + 7).split("\n");
			assertEquals(out, 5, shown.length);
			for (String line : shown)
				assertTrue(out, line.endsWith("(disabled)"));
			assertEquals(opClass, !opClass.equals("View"), desk.getDocument().isAskUser());
		}
	}

	@Test
	public void verifyNeedsCodeAndANonZeroPriority() {
		// 0 and 00 are refused like an empty value while 1, 2 and 10 pass, so the check is on the
		// number, not only the text.
		String out = new Desk().run(OPEN + "\nset PRY 0\nset PRY 1\nset PRY 00\nset PRY 2\nset PRY\nverify\n"
				+ "set COD T1\nset PRY 10\nverify\n");
		has(out, "> set PRY 0\nERROR PRY: The priority should not be null\n> set PRY 1\nok\n");
		has(out, "> set PRY 00\nERROR PRY: The priority should not be null\n> set PRY 2\nok\n");
		has(out, "> set PRY\nERROR PRY: The priority should not be null\n");
		has(out, "> verify\nERROR COD: COD is mandatory\nERROR PRY: The priority should not be null\n");
		has(out, "> set PRY 10\nok\n> verify\nvalid\n");
	}

	@Test
	public void findsStoredOnesByCodeAndPriority() {
		String out = new Desk().run(OPEN + "\n" + RULE + OPEN + "\nset COD T2\nset PRY 7\nset DES Duty\nstore\n"
				+ "find COD=T1\nfind PRY=7\nfind COD=T1 PRY=7\n");
		has(out, "> find COD=T1\n#1 | Rule Code: T1 | Rule Description: Duty | Rule Priority: 5\n> ");
		has(out, "> find PRY=7\n#2 | Rule Code: T2 | Rule Description: Duty | Rule Priority: 7\n> ");
		has(out, "> find COD=T1 PRY=7\nnothing found\n");
	}
}
