/*
 * Tests the tariff document: defaults set on opening, the taxation entry rules, tax value locking
 * and the T01 check, note pairs and pickers. It also attaches rule classes by hand to fields of an
 * opened document, including rules of the market value and replacement documents. A rule added
 * with VERIFY runs when the desk sets that field, and its errors appear in the output.
 */
package un.asytar.tariff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Test;

import so.kernel.Desk;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEventConstants;

public class D_TarTest {
	private static final String OPEN = "open un.asytar.tariff.D_Tar\n";
	private static final int VERIFY = KernelEventConstants.DATA_VERIFY;

	@Test
	public void openingSetsConfigDatesAndPrintOptions() {
		String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
		String out = new Desk().run(OPEN + "show\n");
		// Each line is matched with a newline on both sides, so a value must match whole, not as a
		// prefix of a longer one.
		for (String line : new String[] { "HSR = true", "WDE = " + today, "IDE.DAT = " + today, "PRC = 2 (modified)",
				"CRITERIA.COD.STA = " + today, "CRITERIA.COD.END = " + today, "CRITERIA.HSC.STA = 01 (modified)",
				"PRT.MAL = true (modified)", "PTX.ACT = true (modified)", "PDN.WHT = true (modified)" })
			assertTrue(out, out.contains("\n" + line + "\n"));
	}

	@Test
	public void taxationInputs() {
		Desk desk = new Desk();
		desk.run(OPEN);
		((KNumberedSubDataSet) desk.getDocument().ds("TAX").ds("LIN")).at(1).de("COD").tryToSetContent("T1");
		String out = desk.run("set TAX.CTY.COD CN\nset TAX.PRF.COD GSP\nshow TAX.LIN.1.COD\nset TAX.CTY.COD CH\n"
				+ "set TAX.CTY.COD CN\nshow TAX.PRF.COD\nset IDE.DAT 2004-03-15\nset IDE.DAT 01/06/2001\nset TAX.PRF.COD EUR\nset TAX.CTY.COD TR\nset IDE.DAT 01/06/2005\nset TAX.CTY.COD TR\n"
				+ "set TAX.TYP.DEC IM\nset TAX.TYP.PRC 4\nset TAX.CUS.COD 4000\nset TAX.CUS.COD 7000\nset TAX.TYP.DEC \nshow TAX.TYP.PRC\n"
				+ "set TAX.CUR.COD JPY\nshow TAX.RAT\nshow TAX.REF\nset TAX.CUR.COD DEM\nset TAX.CUR.COD \nshow TAX.RAT\n");
		assertTrue(out, out.contains("> set TAX.PRF.COD GSP\nok\n> show TAX.LIN.1.COD\nTAX.LIN.1.COD =  (disabled)\n"));
		// CH is refused with GSP as the preference, and the preference stays GSP afterwards.
		assertTrue(out, out.contains("> set TAX.CTY.COD CH\nERROR TAX.CTY.COD: Preference code incompatible with country of origin\n"));
		assertTrue(out, out.contains("> show TAX.PRF.COD\nTAX.PRF.COD = GSP (modified)\n> set IDE.DAT 2004-03-15\n"
				+ "refused: IDE.DAT takes a date dd/MM/yyyy\n"));
		// TR with preference EUR is accepted at the earlier IDE.DAT and refused once IDE.DAT is
		// later, so the check follows IDE.DAT.
		assertTrue(out, out.contains("> set TAX.CTY.COD TR\nok\n> set IDE.DAT 01/06/2005\nok\n> set TAX.CTY.COD TR\nERROR"));
		assertTrue(out, out.contains("> set TAX.CUS.COD 4000\nok\n> set TAX.CUS.COD 7000\nERROR TAX.CUS.COD: Incompatibly"));
		assertTrue(out, out.contains("TAX.TYP.PRC =  (modified)"));
		// JPY fills rate 0.67 and reference 100; DEM finds neither, and an empty currency sets the
		// rate to 1.0.
		assertTrue(out, out.contains("TAX.RAT = 0.67\n> show TAX.REF\nTAX.REF = 100\n"));
		assertTrue(out, out.contains("ERROR TAX.CUR.COD: Currency exchange rate not found\nERROR TAX.CUR.COD: Currency reference not found\n"));
		assertTrue(out, out.endsWith("TAX.RAT = 1.0\n"));
	}

	@Test
	public void taxValuesLockTaxesAndT01IsMandatory() {
		String out = new Desk().run(OPEN + "set MAJ.VAL.T03 5\nshow MAJ.TXE.T03\nset MAJ.VAL.T03 \nshow MAJ.TXE.T03\n"
				+ "set SPT.STS UPD8\nverify\nset SPT.STS UPD10\nverify\nset PRC 0\nset SPT.STS UPD8\nverify\n");
		// A value in MAJ.VAL.T03 clears and disables MAJ.TXE.T03; clearing the value enables it
		// again.
		assertTrue(out, out.contains("MAJ.TXE.T03 =  (disabled)\n> set MAJ.VAL.T03 \nok\n> show MAJ.TXE.T03\nMAJ.TXE.T03 = \n"));
		assertTrue(out, out.contains("> set SPT.STS UPD8\nok\n> verify\nvalid\n"));
		assertTrue(out, out.contains("> verify\nERROR MAJ.TXE.T01: Taxe 1 is mandatory\n"));
		// T01 is required on verify with status UPD10, and also with UPD8 once PRC is 0.
		assertTrue(out, out.endsWith("UPD8\nok\n> verify\nERROR MAJ.TXE.T01: Taxe 1 is mandatory\n"));
	}

	@Test
	public void noteCodeAndDescriptionGoTogether() {
		String out = new Desk().run(OPEN + "set NOT.CSE C1\nset NOT.DSE D1\nshow NOT.CSE\nverify\nset NOT.DCH y\nset NOT.COT 7\n");
		// Each code needs its description: NOT.CSE alone errors on NOT.SEC2, NOT.DCH on NOT.CHP2
		// and NOT.COT on NOT.OTH, while with NOT.DSE the pair verifies.
		assertTrue(out, out.contains("> set NOT.CSE C1\nERROR NOT.SEC2: The code and description are mandatory \nERROR NOT.CSE"));
		assertTrue(out, out.contains("NOT.CSE = C1 (modified)\n> verify\nvalid\n"));
		assertTrue(out, out.contains("ERROR NOT.CHP2: The code and description are mandatory \n"));
		assertTrue(out, out.contains("ERROR NOT.OTH: The code and description are mandatory \n"));
	}

	@Test
	public void notePickersLookAtIdeDat() {
		String out = new Desk().run(OPEN + "set IDE.DAT 01/06/2005\npick NOT.CSE\npick NOT.CCH\npick NOT.COT\n");
		String criteria = "DAT.BEG op 1 01/06/2005\nDAT.END op 3 01/06/2005 or op 7 01/06/2005\n";
		// split with limit -1 keeps trailing empty parts, so the piece count minus one counts the
		// criteria blocks, one per picker: 3.
		assertEquals(out, 3, out.split(criteria, -1).length - 1);
	}

	@Test
	public void rulesOtherDocumentsUse() {
		Desk desk = new Desk();
		desk.run(OPEN);
		KDocument doc = desk.getDocument();
		DataSet tax = doc.ds("TAX"), ide = doc.ds("IDE");
		KNumberedSubDataSet lin = (KNumberedSubDataSet) tax.ds("LIN");
		// With ComputeTotTax on the list, firing DATA_VERIFY on one amount sums both amounts:
		// 10.25 + 4.75 = 15.0 in TAX.TOT.
		lin.addRule(new ComputeTotTax(), VERIFY);
		lin.at(1).de("AMT").tryToSetContent("10.25");
		lin.at(2).de("AMT").tryToSetContent("4.75");
		ide.de("NUM").addRule(new R_DisableTax(), VERIFY);
		ide.de("KY1").addRule(new R_CtlSplit(ide.de("KY1"), ide.de("KY2")), VERIFY);
		ide.de("SUF1").addRule(new R_X0(), VERIFY);
		doc.de("COD").setAttachedFinder("TarBinder", "code", "Tariff");
		doc.de("COD").getAttachedFinder().addRule(new R_FillNoteFromAttachedFinder(doc.de("COD")));
		DataSet gen = doc.ds("GEN");
		// The GTX and RTR lists are added to GEN here for the store check below.
		gen.numberedItm("GTX", new DS_Gtx());
		gen.numberedItm("RTR", new DS_Res_TaxRule());
		String out = desk.run("fire DATA_VERIFY TAX.LIN.2.AMT\nshow TAX.TOT\nset TAX.FLG Y\nset IDE.NUM 0101210010\n"
				+ "show TAX.COM.COD\nshow TAX.INV\nset IDE.NUM 01012\nshow TAX.COM\n"
				+ "set IDE.KY2 A\nset IDE.KY1 A\nset IDE.SUF1 30\nset IDE.SUF1 00\n");
		assertTrue(out, out.contains("TAX.TOT = 15.0 (modified)\n"));
		assertTrue(out, out.contains("TAX.COM.COD = 0101210010 (modified)\n> show TAX.INV\nTAX.INV = 100.0 (modified)\n"));
		// A ten-digit IDE.NUM fills TAX.COM.COD and TAX.INV with 100.0; the five-digit 01012 then
		// leaves TAX.COM.COD empty and disabled.
		assertTrue(out, out.contains("TAX.COM.COD =  (disabled)\n"));
		assertTrue(out, out.contains("> set IDE.KY1 A\nERROR IDE.KY1: you should give different values to do the spilt\n"));
		// Equal KY1 and KY2 are refused; SUF1 30 passes and 00 is refused.
		assertTrue(out, out.contains("> set IDE.SUF1 30\nok\n> set IDE.SUF1 00\nERROR IDE.SUF1: The 7th digit"));
		assertEquals(null, ((DS_Tax) lin.at(1)).ref("X"));
		doc.ds("MAJ").ds("TXE").de("T01").setEnabled(false);
		doc.ds("SPT").de("STS").addRule(new R_CheckTax1Mandatory(), VERIFY);
		out = desk.run("set PRC 0\nset SPT.STS UPD8\n");
		// With T01 disabled, PRC 0 and status UPD8 give no error when set.
		assertTrue(out, out.endsWith("> set SPT.STS UPD8\nok\n"));

		DataSet res = new DataSet(), normal = res.seg("normal");
		normal.add("HS6_COD").tryToSetContent("010121");
		normal.add("TAR_PR1").tryToSetContent("00");
		normal.add("TAR_PR2").tryToSetContent("10");
		// Importing this result fills COD with TAR_PR2, 10, and fills TMP with HS6_COD followed by
		// TAR_PR1: 010121 + 00 = 01012100.
		doc.de("COD").getAttachedFinder().importResult(res);
		out = desk.run("show COD\nshow TMP\nset GEN.GTX.1.DSC a\nset GEN.GTX.2.COD G2\nset GEN.RTR.1.DSC r\nstore\n");
		assertTrue(out, out.contains("COD = 10 (modified)\n> show TMP\nTMP = 01012100 (modified)\n"));
		Map<String, Object> stored = desk.getServer().stored(D_Tar.class.getName()).get(1);
		assertEquals("G2", stored.get("GEN.GTX.1.COD"));
		// GTX row 1 had only a description and row 2 only a code. The store drops the first and
		// numbers G2 as row 1, while RTR row 1, which has only a description, is kept.
		assertFalse(stored.containsKey("GEN.GTX.2.COD") || stored.containsValue("a"));
		assertEquals("r", stored.get("GEN.RTR.1.DSC"));
	}

	@Test
	public void rulesOfMarketValueAndReplacement() {
		Desk desk = new Desk();
		desk.run("open un.asytar.mktVal.D_Mrk\n");
		DataField dt2 = desk.getDocument().ds("IDE").de("DT2");
		dt2.addRule(new un.asytar.mktVal.R_Chk_Date2(), VERIFY);
		// R_Chk_Date2 on DT2 refuses the earlier day and keeps the equal one.
		String out = desk.run("set DT1 05/06/2030\nset IDE.DT2 04/06/2030\nset IDE.DT2 05/06/2030\nshow IDE.DT2\n");
		assertTrue(out, out.contains("> set IDE.DT2 04/06/2030\nERROR IDE.DT2:  The Ending Date should be"));
		assertTrue(out, out.endsWith("IDE.DT2 = 05/06/2030 (modified)\n"));
		desk.run("open un.asytar.replaceHS.D_RplHs\n");
		DataSet cur = (DataSet) desk.getDocument().node("CUR.1", true);
		cur.de("OCOD").addRule(new un.asytar.replaceHS.R_ChkNewHsExist(), VERIFY);
		// R_ChkNewHsExist accepts the ten-digit new code and refuses the eleven-digit one as
		// incorrect.
		out = desk.run("set CUR.1.COD 0101210010\nset CUR.1.OCOD 0101290030\nset CUR.1.OCOD 01012900300\n");
		assertTrue(out, out.contains("> set CUR.1.OCOD 0101290030\nok\n"));
		assertTrue(out, out.contains("ERROR CUR.1.OCOD: New HS code incorrect\n"));
	}
}
