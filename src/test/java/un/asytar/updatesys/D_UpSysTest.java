/*
 * Checks the D_UpSys document through Desk scripts. The tests cover the opening stamps and the
 * mandatory fields and date order reported by set and verify. They also cover how the CH1, CH2 and
 * CHX mode values enable the fields of a pair or column, and XML export with a find by title.
 * Expected dates are built from today by day. Long transcripts are matched with inOrder, so each
 * text is looked for only from where the one before it was found.
 */
package un.asytar.updatesys;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

import so.kernel.Desk;

public class D_UpSysTest {

	private static String run(String script) {
		return new Desk().run("open un.asytar.updatesys.D_UpSys\n" + script);
	}

	private static void has(String out, String text) {
		assertTrue(out, out.contains(text));
	}

	/** Today plus the days, dd/MM/yyyy. */
	private static String day(int days) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, days);
		// Same dd/MM/yyyy form the desk parses and the document shows, so the text compares
		// directly.
		return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
	}

	@Test
	public void openingStampsServerDateAndZone() {
		String out = run("show\n");
		// Opening sets WDE to today. Only the presence of TMZ is checked, not its value.
		has(out, "WDE = " + day(0) + "\n");
		has(out, "TMZ = ");
	}

	@Test
	public void verifyNeedsTitleTargetAndDatesInOrder() {
		// The script runs verify on the fresh document and sets DT1 to today, which is refused. It
		// then sets DT1 to day 2 and DT2 to the same day, and verifies again. Next DT2 is set to
		// day 1, before DT1. Finally DT2 goes to day 3 and DT1 to day 4, past the end.
		String out = run("verify\nset IDE.ACT.DT1 " + day(0) + "\nset IDE.ACT.DT1 " + day(2) + "\nset IDE.ACT.DT2 "
				+ day(2) + "\nverify\nset IDE.ACT.DT2 " + day(1) + "\nset IDE.ACT.DT2 " + day(3) + "\nset IDE.ACT.DT1 " + day(4) + "\n");
		has(out, "ERROR IDE.TIT: TIT is mandatory\n");
		has(out, "ERROR IDE.TAR: TAR is mandatory\n");
		has(out, "ERROR IDE.ACT.DT1: DT1 is mandatory\n");
		// The messages begin with a space, hence two spaces after the colon. Today itself is
		// refused, so a beginning must be tomorrow or later.
		has(out, "> set IDE.ACT.DT1 " + day(0) + "\nERROR IDE.ACT.DT1:  The beginning Date should be greater than Today's Date");
		has(out, "> set IDE.ACT.DT1 " + day(2) + "\nok\n");
		// an end on the same day as the beginning is accepted, by DT1's rule as by DT2's
		String sameDay = out.substring(out.lastIndexOf("> verify"), out.indexOf("> set IDE.ACT.DT2 " + day(1)));
		assertFalse(sameDay, sameDay.contains("IDE.ACT.DT2"));
		String end = "ERROR IDE.ACT.DT2:  The Ending Date should be equal or greater than The beginning Date";
		has(out, "> set IDE.ACT.DT2 " + day(1) + "\n" + end);
		// Moving DT1 past DT2 puts the end-date error on DT2 although DT1 was the field set, so
		// the order is checked from both ends.
		has(out, "> set IDE.ACT.DT1 " + day(4) + "\n" + end);
	}

	/** The texts appear in out in this order. */
	private static void inOrder(String out, String... texts) {
		// Each search starts at the index of the previous match, not after it, so consecutive
		// texts may overlap. A missing text fails with the whole output.
		int at = 0;
		for (String t : texts) {
			at = out.indexOf(t, at);
			assertTrue(t + " in order in\n" + out, at >= 0);
		}
	}

	@Test
	public void groupsAndColumnsFollowTheirMode() {
		String sel = "show IDE.SEL.CPL.ST1\nshow IDE.ACT.CPL.ST1\n";
		// The script sets CH1 to each mode in turn and shows both ST1 fields after each one. It
		// then steps CL1's CHX through 1, 2 and 3, and finally puts the ST2 pair under mode 1 into
		// a clash and out of it.
		String out = run("set IDE.CH1 1\nset IDE.SEL.CPL.ST1 LTR\nset IDE.ACT.CPL.ST1 LTR\nverify\n"
				+ "set IDE.ACT.CPL.ST1 KGM\nset IDE.SEL.CPL.CK1 true\n" + sel + "set IDE.SEL.CPL.CK1 false\n"
				+ "set IDE.CH1 2\n" + sel + "set IDE.CH1 3\n" + sel + "set IDE.CH1 0\n" + sel
				+ "set IDE.COL.CL1.CHX 1\nset IDE.COL.CL1.CHX 2\nshow IDE.COL.CL1\nset IDE.COL.CL1.CHX 3\nshow IDE.COL.CL1.TX2\n"
				+ "set IDE.CH2 1\nset IDE.SEL.CPL.ST2 LTR\nset IDE.ACT.CPL.ST2 LTR\nset IDE.SEL.CPL.ST2 KGM\nshow IDE.ACT.CPL.ST2\n");
		// In mode 1, the two LTR values give the same-value error on the action field, and verify
		// repeats it along with an error on CL1.CHX. Ticking CK1 leaves the selected value empty
		// and disabled, though it had held LTR. For the column, CHX 1 requires TX1, and 2 disables
		// TX1 and flags TX2, whose message show prints in brackets. CHX 3 requires TX1 again and
		// disables TX2. Changing the selected ST2 to KGM clears the error that sat on the action
		// field.
		inOrder(out, "> set IDE.CH1 1\nERROR IDE.SEL.CPL.ST1: ST1, input required \n",
				"ERROR IDE.ACT.CPL.ST1: , the Selected value and the action value should not have the same value",
				// mode 1: both values needed and different; the check box locks the selected value
				"> verify\n", "ERROR IDE.ACT.CPL.ST1: , the Selected value", "ERROR IDE.COL.CL1.CHX",
				"IDE.SEL.CPL.ST1 =  (disabled)", "IDE.ACT.CPL.ST1 = KGM (modified)",
				// mode 2: the action value only; mode 3: the selected value only; mode 0: neither
				"> set IDE.CH1 2\n", "IDE.SEL.CPL.ST1 =  (disabled)", "IDE.ACT.CPL.ST1 = KGM (modified)",
				"> set IDE.CH1 3\n", "IDE.SEL.CPL.ST1 =  (modified)", "IDE.ACT.CPL.ST1 =  (disabled)",
				"> set IDE.CH1 0\n", "IDE.SEL.CPL.ST1 =  (disabled)", "IDE.ACT.CPL.ST1 =  (disabled)",
				"> set IDE.COL.CL1.CHX 1\nERROR IDE.COL.CL1.TX1: TX1, input required \n",
				"> set IDE.COL.CL1.CHX 2\n", "IDE.COL.CL1.TX1 =  (disabled)", "IDE.COL.CL1.TX2 =  [TX2, input required ]",
				"> set IDE.COL.CL1.CHX 3\nERROR IDE.COL.CL1.TX1: TX1, input required", "IDE.COL.CL1.TX2 =  (disabled)",
				// a pair's error goes when the other field of the pair puts it right
				"> set IDE.SEL.CPL.ST2 KGM\nok\n> show IDE.ACT.CPL.ST2\nIDE.ACT.CPL.ST2 = LTR (modified)\n");
	}

	@Test
	public void exportsXmlAndFindsByTitle() {
		String out = run("set IDE.TIT Rates\nset IDE.CH1 1\nset IDE.SEL.CPL.ST1 KGM\nset IDE.ACT.CPL.ST1 LTR\nxml\nstore\nopen un.asytar.updatesys.D_UpSys\n"
				+ "set IDE.TIT Units\nstore\nfind IDE.TIT=Units\nxml\n");
		// In mode 1 the selected unit is exported as Uom and the action unit as New, after the
		// title.
		has(out, "<Title>Rates</Title>\n  <Uom>KGM</Uom>\n  <New>LTR</New>\n");
		// The second stored document is found as #2. The xml command still exports that open
		// document, which carries id 2.
		has(out, "> find IDE.TIT=Units\n#2 | Document's Title: Units\n> xml\n<company id=\"2\">\n");
	}
}
