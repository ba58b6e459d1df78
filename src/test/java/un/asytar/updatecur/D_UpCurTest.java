/*
 * Drives the D_UpCur document through Desk scripts and checks the printed transcript. Desk echoes
 * each command as "> " plus the line. A set prints "ok" or its "ERROR path: message" lines. A show
 * prints "path = value", followed by " (disabled)", " (modified)" and bracketed messages. Each run
 * gets its own Desk and server.
 */
package un.asytar.updatecur;

import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

import so.kernel.Desk;

public class D_UpCurTest {

	private static String run(String script) {
		// The open line is put first, so each script works on a new D_UpCur under the default New
		// operation.
		return new Desk().run("open un.asytar.updatecur.D_UpCur\n" + script);
	}

	private static void has(String out, String text) {
		// The whole transcript is the failure message, so a failed check shows everything that was
		// printed.
		assertTrue(out, out.contains(text));
	}

	@Test
	public void openingFillsUserNumberAndTomorrowAndVdatIsMandatory() {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, 1);
		String user = System.getProperty("user.name");
		// Nothing follows "set VDAT ", so the desk sets the field to null. A bare show skips
		// fields whose content is null.
		String out = run("show\nset VDAT \n");
		// A trailing space means a marker follows the value on that line. The VDAT line must end
		// right after the date, so the opening date does not count as modified.
		has(out, "ULN = " + user + " ");
		has(out, "UNAM = " + System.getProperty("user.fullname", user) + " ");
		has(out, "NUM = 1 ");
		has(out, "VDAT = " + new SimpleDateFormat("dd/MM/yyyy").format(c.getTime()) + "\n");
		has(out, "> set VDAT \nERROR VDAT: VDAT is mandatory\n");
	}

	@Test
	public void rowsTakeRatesCheckTogetherAndStayPacked() {
		// "set CUR.3.COD  " has two spaces, so its value is one blank, kept as text rather than
		// null. That blank is the COD of the packed row checked below.
		String out = run("set VDAT 01/06/2000\nset CUR.1.NAM x\nset CUR.1.COD JPY\nset CUR.2.COD GBP\nshow CUR\n"
				+ "set CUR.2.REF 0\nset CUR.2.NRAT 0\nset CUR.3.COD  \nset CUR.1.NRAT 0.7\nset CUR.2.COD \n"
				+ "set CUR.3.REF 1\nset CUR.3.NRAT 1.5\nshow CUR.2\nset CUR.1.COD \nshow CUR.1\n");
		has(out, "refused: CUR.1.NAM is disabled\n");
		has(out, "> set CUR.1.COD JPY\nERROR CUR.1.NRAT: Currency new rate exchange is mandatory.\n");
		// Setting a code fills its reference unit and old rate as read-only values. JPY gives 100
		// and 0.67, and GBP gives 1 and 0.
		has(out, "CUR.1.REF = 100\nCUR.1.ORAT = 0.67 (disabled)\n");
		has(out, "CUR.2.REF = 1\nCUR.2.ORAT = 0 (disabled)");
		// A zero unit and a zero new rate are each refused with their own message on their own
		// field.
		has(out, "ERROR CUR.2.REF: Currency reference unit must be more than zero.\n");
		has(out, "ERROR CUR.2.NRAT: Currency new rate exchange must be more than zero.\n");
		// completed row 3 moves into the emptied row 2, then emptying row 1 pulls it up
		String row = "COD =  \n@NAM = No foreign currency (disabled)\n@REF = 1\n@ORAT = 0.0 (disabled)\n@NRAT = 1.5\n";
		has(out, "> show CUR.2\nCUR.2." + row.replace("@", "CUR.2."));
		has(out, "> show CUR.1\nCUR.1." + row.replace("@", "CUR.1."));
	}

	@Test
	public void zeroUnitStaysFlaggedAndPartlyFilledRowIsKept() {
		String out = run("set VDAT 01/06/2000\nset CUR.1.COD JPY\nset CUR.1.REF 0\nset CUR.1.NRAT 1.5\nset CUR.1.REF 100\n"
				+ "set CUR.2.COD GBP\nset CUR.3.COD USD\nset CUR.3.NRAT 1.1\nset CUR.1.COD \nset CUR.1.REF \nset CUR.1.NRAT \n"
				+ "show CUR.2.COD\nshow CUR.3.COD\n");
		// Setting NRAT adds a new message on CUR.1.REF, so the unit is checked again when another
		// field of the row changes.
		has(out, "> set CUR.1.NRAT 1.5\nERROR CUR.1.REF: Currency reference unit must be more than zero.\n");
		// After row 1 is emptied field by field, GBP and USD keep rows 2 and 3, and both show as
		// modified.
		has(out, "CUR.2.COD = GBP (modified)\n> show CUR.3.COD\nCUR.3.COD = USD (modified)\n");
	}

	@Test
	public void findsStoredOnesByReferenceUserAndDate() {
		String user = System.getProperty("user.name");
		String out = run("set REF U1\nset VDAT 01/06/2000\nstore\nopen un.asytar.updatecur.D_UpCur\nset REF U2\nstore\n"
				+ "find REF=U1\nfind ULN=" + user + "\nfind UNAM=" + System.getProperty("user.fullname", user)
				+ "\nfind VDAT=01/06/2000\n");
		// Find prints each match as "#" and its store number, then the finder's view fields.
		has(out, "> find REF=U1\n#1 | User Reference: U1 | Login name: " + user);
		has(out, "> find ULN=" + user + "\n#1 | User Reference: U1 | Login name: " + user);
		// Both documents were stored under the same login, so the login search lists #2 after #1.
		has(out, "#2 | User Reference: U2 | Login name: " + user);
		// The second document kept its default date, so #1 comes right after the date search.
		has(out, "> find VDAT=01/06/2000\n#1 | User Reference: U1 | Login name: " + user);
	}
}
