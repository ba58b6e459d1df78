/*
 * Tests the HS code replacement document. Opening sets VDAT to tomorrow and leaves REF editable
 * only under New. Each CUR row's old and new codes are checked against the server's tables and
 * described. Verify needs REF, VDAT and a description form that depends on the row, and the
 * document exports to XML and is found by reference and date.
 */
package un.asytar.replaceHS;

import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

import so.kernel.Desk;

public class D_RplHsTest {
	private static final String OPEN = "open un.asytar.replaceHS.D_RplHs\n";

	@Test
	public void openingUnderNewEnablesRefAndDatesTomorrow() {
		Calendar c = Calendar.getInstance();
		// Adding to DAY_OF_MONTH carries into the next month, so tomorrow is right at a month's
		// end.
		c.add(Calendar.DAY_OF_MONTH, 1);
		String out = new Desk().run(OPEN + "show VDAT\nshow REF\nopen un.asytar.replaceHS.D_RplHs Modify\nshow REF\n");
		assertTrue(out, out.contains("VDAT = " + new SimpleDateFormat("dd/MM/yyyy").format(c.getTime()) + "\n"));
		assertTrue(out, out.contains("> show REF\nREF = \n"));
		// Opened under Modify, REF is disabled, while under New it was empty and editable.
		assertTrue(out, out.endsWith("REF =  (disabled)\n"));
	}

	@Test
	public void codesAreCheckedAndDescribedByTheServer() {
		String out = new Desk().run(OPEN
				+ "set CUR.1.COD 0101210010\nset CUR.1.OCOD 0101210030\nshow CUR.1\n"
				+ "set CUR.2.COD 020110\nset CUR.2.OCOD 0101290010\nshow CUR.2\n"
				+ "set CUR.3.COD 01012\nset CUR.3.COD 0101219910\nset CUR.3.COD 010199\n"
				+ "set CUR.3.OCOD 01012100\nset CUR.3.OCOD 0199990010\n"
				+ "set CUR.6.COD 0101210010\nset CUR.6.OCOD 0101210020\nset CUR.7.COD 0101210020\nset CUR.7.OCOD 0201100010\nshow CUR.7\n");
		// Row 1's name puts the heading in brackets before its own text, while the description
		// keeps the heading alone.
		assertTrue(out, out.contains("CUR.1.NAM = [Pure-bred breeding horses] Stallions (disabled)"));
		assertTrue(out, out.contains("CUR.1.LST =  (disabled)"));
		assertTrue(out, out.contains("CUR.1.FLG10 = true"));
		assertTrue(out, out.contains("CUR.1.DSC = Pure-bred breeding horses (modified)"));
		assertTrue(out, out.contains("CUR.2.ONAM = Bovine carcasses and half-carcasses"));
		assertTrue(out, out.contains("CUR.2.FLG = true"));
		// A six-digit old code paired with a ten-digit new one is refused for size, yet the new
		// name is still filled in.
		assertTrue(out, out.contains("ERROR CUR.2.OCOD: These two fields should have the same size"));
		// Five digits are refused for length, while six digits reach the existence check on their
		// HS6 code.
		assertTrue(out, out.contains("set CUR.3.COD 01012\nERROR CUR.3.COD: The commodity code keyed in should be 10 digits"));
		assertTrue(out, out.contains("ERROR CUR.3.COD: The commodity code, you would like to replace should exist"));
		assertTrue(out, out.contains("ERROR CUR.3.COD: The hs6 Code : 010199 does not exist in the database"));
		assertTrue(out, out.contains("ERROR CUR.3.OCOD: the new commodity code exists already in the database, please change it"));
		// For 0199990010 the missing HS6 is its first six digits, 019999.
		assertTrue(out, out.contains("ERROR CUR.3.OCOD: The hs6 Code : 019999 does not exist in the database"));
		assertTrue(out, out.contains("ERROR CUR.6.OCOD: The new commodity code :0101210020 exists already in the database, please change it"));
		assertTrue(out, out.contains("CUR.7.FLG10 = true (modified)\n"));
		assertTrue(out, out.contains("CUR.7.DSC = Bovine carcasses and half-carcasses (modified)"));
	}

	@Test
	public void verifyWantsRefVdatAndBracketedDescriptions() {
		String out = new Desk().run(OPEN + "set VDAT \nverify\n");
		assertTrue(out, out.endsWith("> verify\nERROR REF: REF is mandatory\nERROR VDAT: VDAT is mandatory\n"));
		out = new Desk().run(OPEN + "set REF R1\nset CUR.1.COD 0101210010\nset CUR.1.OCOD 0101290010\n"
				+ "set CUR.1.ONAM Stallions\nset CUR.2.COD 0101210020\nset CUR.2.OCOD 0101290020\n"
				+ "set CUR.2.ONAM [Other horses] Mares\nverify\nset CUR.1.ONAM [Other horses] Stallions\n"
				+ "set CUR.2.ONAM Mares\nverify\n");
		// The same two descriptions pass once swapped between the rows, so the wanted form, with
		// or without the bracketed heading, depends on the row.
		assertTrue(out, out.contains("> verify\nERROR CUR.1.ONAM: Please insert the description of 8 caracters between brackets\n"
				+ "ERROR CUR.2.ONAM: The description should not start by [, please change it\n"));
		assertTrue(out, out.endsWith("> verify\nvalid\n"));
	}

	@Test
	public void exportAndFindByRefAndDate() {
		String out = new Desk().run(OPEN + "set REF R7\nset VDAT 01/06/2030\nset CUR.1.COD 01012100\n"
				+ "set CUR.1.OCOD 01012900\nxml\nstore\nfind REF=R7 VDAT=01/06/2030\nfind REF=R8\n");
		// The date entered as day/month/year is written as year-month-day, and the old name is
		// filled in from the old code.
		assertTrue(out, out.contains("  <Refernce>R7</Refernce>\n  <Document_Date>2030-06-01</Document_Date>\n  <Item>\n"
				+ "    <Old_Code>01012100</Old_Code>\n    <Old_Name>Pure-bred breeding horses</Old_Name>\n"
				+ "    <New_Code>01012900</New_Code>\n"));
		assertTrue(out, out.contains("#1 | User Reference: R7 | Valid Date: 01/06/2030\n> find REF=R8\nnothing found\n"));
	}
}
