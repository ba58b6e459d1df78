/*
 * Tests the quota document. afterStoring stores quota #1 with two items on a given desk, and the
 * tests reopen it under Update or build new quotas to check the stamps set on opening, item entry,
 * validity dates, verify against stored quotas and used amounts, origin clashes and the finder.
 * All dates come from day(), relative to the day the test runs.
 */
package un.asytar.quota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

import so.kernel.Desk;

public class D_QuotaTest {
	private static final String OPEN = "open un.asytar.quota.D_Quota\n";

	/** Today plus offset days, as the desk enters a date. */
	private static String day(int offset) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, offset);
		return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
	}

	/**
	 * Stores quota #1 (Q1, A1, C1, from today for 30 days): item 1 in unit U (UN_QUO_USE: 50 used),
	 * item 2 by weight (500 used); then runs the rest of the script.
	 */
	private static String afterStoring(Desk desk, String script) {
		return desk.run(OPEN + "set QUO.COD Q1\nset QUO.ADM.COD A1\nset QUO.CUO.COD C1\nset QUO.DAT.BEG " + day(0)
				+ "\nset QUO.DAT.END " + day(30) + "\nset QITM.1.COM.COD 01012100\nset QITM.1.QTY 80"
				+ "\nset QITM.1.WGT 900\nset QITM.1.VAL 1000\nset QITM.1.REM.QTY 30"
				+ "\nset QITM.2.COM.COD 030111\nset QITM.2.WGT 700\nstore\n" + script);
	}

	@Test
	public void openingStampsWdeAndCopiesInitialAmounts() throws Exception {
		Desk desk = new Desk();
		// OPEN.trim() drops the newline, so the operation and record number can follow on the same
		// open line.
		String out = afterStoring(desk, OPEN.trim() + " Update Update 1\nshow\n");
		assertTrue(out, out.contains("WDE = " + day(0) + "\n"));
		// Comparing with the parsed day, which is local midnight, shows that WDE holds the day
		// alone, not the current time.
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").parse(day(0)), desk.getDocument().de("WDE").getContent());
		// The INI amounts copy the stored entries (WGT 900, QTY 80, VAL 1000), and REM.INI.QTY
		// copies REM.QTY, 30.
		assertTrue(out, out.contains("QITM.1.INI.WGT = 900\nQITM.1.INI.QTY = 80\nQITM.1.INI.VAL = 1000\n"));
		assertTrue(out, out.contains("QITM.1.REM.INI.QTY = 30\n"));
	}

	@Test
	public void itemEntry() {
		String out = new Desk().run(OPEN + "set QITM.1.COM.COD 9999\nset QITM.1.COM.COD 01012100\nshow QITM.1.COM.NAM"
				+ "\nshow QITM.1.UOM\nset QITM.1.QTY 5\nset QITM.1.COM.COD 030111\nshow QITM.1.QTY\nset QITM.1.CUR USD"
				+ "\nset QITM.1.CUR DEM\nset QITM.1.VAL 100\nset QITM.1.VAL\nshow QITM.1.CUR\nset QITM.1.CTY.COD FR"
				+ "\nset QITM.1.ENT.COD EU\nshow QITM.1.CTY.COD\nset QITM.2.COM.TMP 0201\nshow QITM.2.COM.COD\n");
		// 9999 is refused and 01012100 is accepted, which fills in the name and the unit U.
		assertTrue(out, out.contains("9999\nERROR QITM.1.COM.COD: HS code incorrect\n> set QITM.1.COM.COD 01012100\nok\n"));
		assertTrue(out, out.contains("QITM.1.COM.NAM = Pure-bred breeding horses (modified)\n> show QITM.1.UOM\nQITM.1.UOM = U"));
		// Changing the code to 030111 clears and disables the quantity entered for the previous
		// code.
		assertTrue(out, out.contains("QITM.1.QTY =  (disabled)\n"));
		assertTrue(out, out.contains("USD\nok\n> set QITM.1.CUR DEM\nERROR QITM.1.CUR: Invalid currency code\n"));
		// Clearing VAL leaves CUR empty and disabled, and entering an entity code empties and
		// disables the country.
		assertTrue(out, out.contains("QITM.1.CUR =  (disabled)"));
		assertTrue(out, out.contains("QITM.1.CTY.COD =  (disabled)"));
		assertTrue(out, out.contains("QITM.2.COM.COD = 0201"));
	}

	@Test
	public void validityDates() {
		String out = new Desk().run(OPEN + "set QUO.DAT.BEG " + day(-1) + "\nset QUO.DAT.BEG " + day(0)
				+ "\nset QUO.DAT.END " + day(0) + "\nset QUO.DAT.END " + day(1) + "\n");
		// The whole output is compared: an END equal to BEG puts the error on both fields, and one
		// day later passes.
		assertEquals(("> open un.asytar.quota.D_Quota\nopened D_Quota under New/New\n> set QUO.DAT.BEG " + day(-1)
				+ "\nERROR QUO.DAT.BEG: Start of validity should be at least today's date\n> set QUO.DAT.BEG " + day(0)
				+ "\nok\n> set QUO.DAT.END " + day(0) + "\nERROR QUO.DAT.BEG: End date must be after start date"
				+ "\nERROR QUO.DAT.END: End date must be after start date\n> set QUO.DAT.END " + day(1) + "\nok\n")
				, out);
	}

	@Test
	public void verifyRefusesOverlapAndUsedAmounts() {
		// Splitting on the verify prompt makes v[k] the output of the k-th verify, with v[0]
		// holding everything before the first.
		String[] v = afterStoring(new Desk(), OPEN + "set QUO.COD Q1\nset QUO.ADM.COD A1\nset QUO.CUO.COD C1"
				+ "\nset QUO.DAT.BEG " + day(10) + "\nverify\nset QUO.CUO.COD C2\nverify\n" + OPEN.trim()
				+ " Update Update 1\nset QITM.1.QTY 40\nverify\nset QITM.1.QTY 50\nset QITM.2.WGT 499\nverify"
				+ "\nset QITM.2.WGT 500\nverify\n").split("> verify\n");
		// A new Q1 with the same administration and office, starting inside #1's period, overlaps
		// it; office C2 does not.
		assertTrue(v[1], v[1].startsWith("ERROR QUO.COD: Quota overlaps with existing one\n"));
		assertTrue(v[2], v[2].startsWith("valid\n"));
		// Reopened #1 has 50 U used, so QTY 40 is refused and 50 passes; item 2 has 500 kilos
		// used, so WGT 499 is refused and 500 verifies.
		assertTrue(v[3], v[3].startsWith("ERROR QITM.1.QTY: There is already 50.0 U used by declarations \n"));
		assertTrue(v[4], v[4].startsWith("ERROR QITM.2.WGT: There is already 500.0 Kilos used by declarations \n"));
		assertTrue(v[5], v[5].startsWith("valid\n"));
	}

	/** Also: two different entities of origin are no clash (they were refused as an empty entity). */
	@Test
	public void verifyRefusesTwoItemsOfOneOrigin() {
		// The items first share country FR and then differ (DE). Entity EU on item 2 then clashes
		// with item 1's country FR, entity AS on item 1 is no clash, and both on EU clash.
		String[] v = new Desk().run(OPEN + "set QUO.COD Q1\nset QUO.DAT.BEG " + day(0) + "\nset QITM.1.COM.COD 0101"
				+ "\nset QITM.1.CTY.COD FR\nset QITM.2.COM.COD 01012100\nset QITM.2.CTY.COD FR\nverify"
				+ "\nset QITM.2.CTY.COD DE\nverify\nset QITM.2.ENT.COD EU\nverify\nset QITM.1.ENT.COD AS\nverify"
				+ "\nset QITM.1.ENT.COD EU\nverify\n").split("> verify\n");
		assertTrue(v[1], v[1].startsWith("ERROR QITM.1.COM.COD: There is already one commodity code associated with the same country"));
		assertTrue(v[2], v[2].startsWith("valid\n"));
		assertTrue(v[3], v[3].startsWith("ERROR QITM.1.COM.COD: The Entity EU and the country FR"));
		assertTrue(v[4], v[4].startsWith("valid\n"));
		assertTrue(v[5], v[5].startsWith("ERROR QITM.1.COM.COD: There is already one commodity code associated with the same entity"));
	}

	@Test
	public void updateWithEndAndNoBeginVerifies() {
		String out = afterStoring(new Desk(), OPEN.trim() + " Update Update 1\nset QUO.DAT.BEG\nverify\n");
		// A stored quota with END set but BEG cleared must verify without printing an exception.
		assertFalse(out, out.contains("exception"));
		assertTrue(out, out.endsWith("> verify\nvalid\n"));
	}

	@Test
	public void findStoredQuotas() {
		String out = afterStoring(new Desk(), "find QUO.COD=Q1 QUO.ADM.COD=A1 QUO.CUO.COD=C1 QUO.DAT.BEG=" + day(0)
				+ " QUO.DAT.END=" + day(30) + "\nfind QUO.COD=Q2\nfind QUO.CUO.COD=C2\n");
		// All five criteria together find #1; a code or office that no stored quota has finds
		// nothing.
		assertTrue(out, out.contains("#1 | Quota Code: Q1 | Administration: A1 | Office: C1 | Begin Date: " + day(0)
				+ " | End Date: " + day(30) + "\n> find QUO.COD=Q2\nnothing found\n> find QUO.CUO.COD=C2\nnothing found\n"));
	}
}
