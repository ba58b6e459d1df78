/*
 * Tests the decision document by feeding text scripts to one Desk and checking the output for
 * given fragments. D_RegTest overrides cls(), so every test here also runs on the regulation
 * class. FILL gives the title, and four space-separated words each to IDE.KEY, IDE.COM and REF.
 */
package un.asytar.Decision;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import so.kernel.Desk;
import so.kernel.core.Data;
import so.kernel.core.KDocument;

/** The decision's tests; D_RegTest runs them on the regulation. */
public class D_DecTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * JUnit makes a new instance for each test method, so no test sees another test's documents or
	 * stored records.
	 */
	private final Desk desk = new Desk();
	static final String FILL = "set IDE.TIT Customs valuation\nset IDE.KEY a b c d\nset IDE.COM c1 c2 c3 c4\n"
			+ "set REF r1 r2 r3 r4\n";

	protected String cls() {
		return "un.asytar.Decision.D_Dec";
	}

	private String run(String script) {
		return desk.run("open " + cls() + "\n" + script);
	}

	static void has(String out, String text) {
		assertTrue(out, out.contains(text));
	}

	@Test
	public void verifyNeedsTextsAndPutsEachWordInItsItemLeavingOnlyNewWords() {
		String out = run("verify\n" + FILL + "verify\nshow\nset IDE.KEY x\nset IDE.COM y\nset REF z\n"
				+ "show KEY_COD\nshow COM_COD\nshow DOC_COD\nverify\n");
		has(out, "> verify\nERROR IDE.TIT: TIT is mandatory\nERROR IDE.KEY: KEY is mandatory\n"
				+ "ERROR IDE.COM: COM is mandatory\nERROR REF: REF is mandatory\n");
		has(out, "> verify\nvalid\n");
		has(out, "KEY_COD.1.COD = a (modified)\nKEY_COD.2.COD = b (modified)\nKEY_COD.3.COD = c (modified)\n"
				+ "KEY_COD.4.COD = d (modified)\n");
		has(out, "COM_COD.4.COD = c4 (modified)\n");
		has(out, "DOC_COD.4.COD = r4 (modified)\n");
		// One word per text leaves one item per list, so the items for b, c and d are gone instead
		// of kept.
		has(out, "> show KEY_COD\nKEY_COD.1.COD = x (modified)\n> show COM_COD\nCOM_COD.1.COD = y (modified)\n"
				+ "> show DOC_COD\nDOC_COD.1.COD = z (modified)\n> verify\nvalid\n");
	}

	@Test
	public void eachListGrowsAndShrinksOnItsOwnEvents() {
		String out = run("fire NEW_KEY_COD\nfire NEW_KEY_COD\nfire NEW_COM_COD\nfire NEW_DOC_COD\n"
				+ "fire NEW_DOC_COD\nset KEY_COD.2.COD k2\nfire DEL_COM_COD KEY_COD.1\nfire DEL_KEY_COD KEY_COD.1\n"
				+ "fire DEL_COM_COD COM_COD.1\nfire DEL_DOC_COD DOC_COD.2\nshow KEY_COD\nshow COM_COD\nshow DOC_COD\nshow\n");
		// Worked trace: DEL_COM_COD aimed at KEY_COD.1 left it, DEL_KEY_COD removed it so k2 moved
		// up to number 1, COM_COD lost its only item, and DOC_COD kept its empty first item.
		has(out, "> show KEY_COD\nKEY_COD.1.COD = k2 (modified)\n> show COM_COD\n> show DOC_COD\n"
				+ "DOC_COD.1.COD = \n> show\n");
	}

	@Test
	public void desktopLoadGivesBackTextAndItemsLinkedToTheDocument() throws Exception {
		String file = new File(tmp.getRoot(), "desk.dsk").getPath();
		// The desktop is saved after FILL plus one empty KEY_COD item, and every text changes
		// before the load, so the loaded KEY_COD has five items.
		String out = run(FILL + "fire NEW_KEY_COD\nsave " + file + "\nset IDE.TIT t\nset IDE.KEY \nset IDE.COM m\n"
				+ "set REF r\nload " + file + "\nshow IDE.KEY\nshow IDE.TIT\nshow KEY_COD\nshow COM_COD.4\nshow DOC_COD.4\n");
		has(out, "> set IDE.KEY \nERROR IDE.KEY: KEY is mandatory\n");
		has(out, "> show IDE.KEY\nIDE.KEY = a b c d (modified)\n> ");
		has(out, "> show IDE.TIT\nIDE.TIT = Customs valuation (modified)\n> show KEY_COD\nKEY_COD.1.COD = a (modified)\n"
				+ "KEY_COD.2.COD = b (modified)\nKEY_COD.3.COD = c (modified)\nKEY_COD.4.COD = d (modified)\n"
				+ "KEY_COD.5.COD = \n> ");
		has(out, "> show COM_COD.4\nCOM_COD.4.COD = c4 (modified)\n> show DOC_COD.4\nDOC_COD.4.COD = r4 (modified)\n");
		KDocument doc = desk.getDocument();
		for (String list : new String[] { "KEY_COD", "COM_COD", "DOC_COD" })
			for (Data item : doc.ds(list).getChildren()) {
				// getDeclaredField looks only at the item's own class; the field must point at the
				// very document the desk holds after the load.
				Field link = item.getClass().getDeclaredField("doc");
				link.setAccessible(true);
				assertSame(list, doc, link.get(item));
			}
	}

	@Test
	public void findsStoredOnesByTitle() {
		String out = run(FILL + "store\nset IDE.TIT Other\nstore\nfind \"IDE.TIT=Customs valuation\"\n"
				+ "find IDE.TIT=Nothing\nopen " + cls() + " Update Update 1\nstore\n");
		// The quotes keep the space inside the value, and the title Other stored second is not
		// listed.
		has(out, "> find \"IDE.TIT=Customs valuation\"\n#1 | Document's Name: Customs valuation\n> ");
		has(out, "> find IDE.TIT=Nothing\nnothing found\n");
		// Storing a document opened as record 1 under Update keeps number 1 instead of taking a
		// new one.
		assertTrue(out, out.endsWith("> store\nstored #1\n"));
	}
}
