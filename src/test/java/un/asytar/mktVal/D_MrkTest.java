/*
 * Tests the market value document through scripts, each on a new Desk, so no stored record carries
 * over. It covers the stamps set on opening, mandatory fields and date order, the table checks on
 * currencies and units, how those tables depend on WDE, and finding stored records.
 */
package un.asytar.mktVal;

import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import so.kernel.Desk;

public class D_MrkTest {

	private static String run(String script) {
		return new Desk().run("open un.asytar.mktVal.D_Mrk\n" + script);
	}

	private static void has(String out, String text) {
		assertTrue(out, out.contains(text));
	}

	@Test
	public void openingStampsServerDateAndZone() {
		String out = run("show\n");
		has(out, "WDE = " + new SimpleDateFormat("dd/MM/yyyy").format(new Date()) + "\n");
		has(out, "TMZ = ");
	}

	@Test
	public void verifyNeedsReferenceDatesAndDescriptionAndEndNotOnEarlierDay() {
		// Equal dates are accepted and only an earlier DT2 is refused, once DT1 is filled.
		String out = run("set IDE.DT2 09/03/2024\nverify\nset DT1 10/03/2024\n"
				+ "set IDE.DT2 10/03/2024\nset IDE.DT2 09/03/2024\n");
		// DT2 before DT1 is filled is left to DT1's mandatory rule
		has(out, "> set IDE.DT2 09/03/2024\nok\n");
		has(out, "ERROR REF: REF is mandatory\n");
		has(out, "ERROR DT1: DT1 is mandatory\n");
		has(out, "ERROR IDE.DSC: DSC is mandatory\n");
		has(out, "> set IDE.DT2 10/03/2024\nok\n");
		has(out, "> set IDE.DT2 09/03/2024\nERROR IDE.DT2:  The Ending Date should be equal or greater than The beginning Date");
	}

	@Test
	public void currenciesAndUnitsMustBeInTheirTables() {
		String out = run("set PTY.GRS.CRI EUR\nset PTY.ST2.CUE XXX\nset PTY.ST1.UNT KGM\n"
				+ "set PTY.STS.UNT TNE\n");
		has(out, "> set PTY.GRS.CRI EUR\nok\n");
		has(out, "ERROR PTY.ST2.CUE: CUE not found\n");
		has(out, "> set PTY.ST1.UNT KGM\nok\n");
		has(out, "ERROR PTY.STS.UNT: UNT not found\n");
	}

	@Test
	public void verifyingWdeDatesTheTables() {
		// With WDE set back, each table lists that day, the currency rows include one valid over a
		// range around it, and TNE, refused at today's WDE in the test above, is accepted.
		String out = run("set WDE 01/01/2000\nlist UN_CUR_TAB\nlist UN_UOM_TAB\nlist UN_RUL_TAB\n"
				+ "set PTY.STS.UNT TNE\n");
		has(out, "UN_CUR_TAB at 01/01/2000\n");
		has(out, "[DEM, Deutsche Mark, 01/01/1990, 31/12/2001]");
		has(out, "UN_UOM_TAB at 01/01/2000\n");
		has(out, "UN_RUL_TAB at 01/01/2000\n");
		has(out, "> set PTY.STS.UNT TNE\nok\n");
	}

	@Test
	public void findsStoredOnesByReferenceAndDescription() {
		// The first document is stored twice yet stays #1, since MV2 then gets #2 and the third
		// document #3.
		String out = run("set REF MV1\nset IDE.DSC Rice\nstore\nstore\nopen un.asytar.mktVal.D_Mrk\n"
				+ "set REF MV2\nset IDE.DSC Wheat\nstore\nopen un.asytar.mktVal.D_Mrk\nset REF 1\nstore\nfind REF=MV2\nfind IDE.DSC=Rice\n");
		has(out, "> store\nstored #3\n");
		has(out, "> find REF=MV2\n#2 | Reference: MV2 | Description: Wheat\n> ");
		has(out, "> find IDE.DSC=Rice\n#1 | Reference: MV1 | Description: Rice\n");
	}
}
