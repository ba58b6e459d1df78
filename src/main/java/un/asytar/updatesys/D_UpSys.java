/*
 * Describes a KDocument whose root tag is "Doc", with a key, a tree of data sets and elements, a
 * finder on the title, four historized tables and client-side verification rules. The define_
 * methods store everything through inherited calls, so the class keeps no state of its own.
 * define_ClientBusinessRule finds elements by path with ds and de, such as IDE/SEL/CPL/ST1 or
 * IDE/COL/CL7/CHX, so it relies on define_DataModel having built those exact names first. Most
 * rules are R_AnyControl groups of four elements, each registered on every member, while four
 * KR_HTSetDate rules tie the historized tables to the root elements WDE and TMP.
 */
package un.asytar.updatesys;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.FinderInfo;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.rules.KR_DataMandatory;
import so.kernel.core.rules.KR_HTSetDate;

/**
 * Declares no fields, so all definitions made by the methods below live in the KDocument base
 * through calls such as key, seg, add, setFinderInfo, define_Ht and addRule.
 */
public class D_UpSys extends KDocument
	implements C_UpSys
{
	//===========================================================================
	// CONSTRUCTORS =============================================================
	//===========================================================================
	/**
	 * Creates the document with the "Doc" root tag.
	 */
	public D_UpSys()
	{
		// Set the Root Tag Name
		super("Doc");
	}

	//===========================================================================
	// INSTANCE METHODS =========================================================
	//===========================================================================
	/**
	 * Builds the document skeleton: the data sets and data elements of the
	 * document.
	 */
	public void define_DataModel()
	{
		// INSTANCE_ID is the key, the stored document's id that X_UpSys writes as the company id.
		key(INSTANCE_ID);

		// IDE holds the identification elements and the SEL, ACT and COL sub-trees. The rules
		// reach into it through IDE/SEL/CPL, IDE/ACT/CPL and IDE/COL/CLn, so renaming a set or
		// element here breaks those later lookups by name.
		DataSet ide = seg("IDE");

		// TAR and TIT are the two direct IDE elements that get the shared KR_DataMandatory rule,
		// and TIT is also the only field the finder searches and shows.
		ide.add("TAR");
		ide.add("TIT");
		// CH1 to CH6 each belong to exactly one R_AnyControl group, matched by position: CH1 with
		// ST1 and CK1, CH2 with ST2 and CK2, CH3 with ST3 and CK3, CH4 with NAT and CK4, CH5 with
		// MRK and CK5, CH6 with RUL and CK6.
		ide.add("CH1");
		ide.add("CH2");
		ide.add("CH3");
		ide.add("CH4");
		ide.add("CH5");
		ide.add("CH6");
		ide.add("CP1");
		ide.add("CP2");
		ide.add("CP3");
		ide.add("CP4");
		ide.add("CP5");
		ide.add("CP6");
		// SEL has two children: NBR, holding PRM and an element named CPL, and a data set also
		// named CPL. They share the name but sit at different paths, IDE/SEL/NBR/CPL and
		// IDE/SEL/CPL, and the rules use only the data set.
		DataSet sel = ide.seg("SEL");
		DataSet nbr = sel.seg("NBR");
		nbr.add("PRM");
		nbr.add("CPL");
		// The SEL CPL set holds the six checked values ST1, ST2, ST3, NAT, MRK and RUL and the
		// flags CK1 to CK6. The rules pair each value with the flag of the same position, so NAT
		// goes with CK4 and RUL with CK6, even though all six flags are added right after ST1.
		DataSet cpl = sel.seg("CPL");
		cpl.add("ST1");
		cpl.add("CK1");
		cpl.add("CK2");
		cpl.add("CK3");
		cpl.add("CK4");
		cpl.add("CK5");
		cpl.add("CK6");
		cpl.add("ST2");
		cpl.add("ST3");
		cpl.add("NAT");
		cpl.add("MRK");
		cpl.add("RUL");
		// ACT carries the dates DT1 and DT2. DT1 gets both the mandatory rule and R_Chk_Date1; DT2
		// gets only R_Chk_Date2, so an empty DT2 is not rejected by a mandatory check in this
		// document.
		DataSet act = ide.seg("ACT");
		act.add("DT1");
		act.add("DT2");
		// The cpl variable is reused here for a second, separate CPL set under ACT. It repeats the
		// six value names of the SEL set but has no CK flags, and each of its values is the fourth
		// argument of the matching R_AnyControl group.
		cpl = act.seg("CPL");
		cpl.add("ST1");
		cpl.add("ST2");
		cpl.add("ST3");
		cpl.add("NAT");
		cpl.add("MRK");
		cpl.add("RUL");
		// TAX is added to IDE after the SEL and ACT sub-sets, and no rule or finder field in this
		// class refers to it.
		ide.add("TAX");
		// COL holds fifteen column sets, CL1 to CL15, each with the same six elements: LBL, TX1,
		// CHK, CHX, TX2 and CMP. Only TX1, CHK, CHX and TX2 take part in the rules, so a new
		// column needs a set here and a matching block of registrations in
		// define_ClientBusinessRule.
		DataSet col = ide.seg("COL");
		DataSet cl1 = col.seg("CL1");
		cl1.add("LBL");
		cl1.add("TX1");
		cl1.add("CHK");
		cl1.add("CHX");
		cl1.add("TX2");
		cl1.add("CMP");
		DataSet cl2 = col.seg("CL2");
		cl2.add("LBL");
		cl2.add("TX1");
		cl2.add("CHK");
		cl2.add("CHX");
		cl2.add("TX2");
		cl2.add("CMP");
		DataSet cl3 = col.seg("CL3");
		cl3.add("LBL");
		cl3.add("TX1");
		cl3.add("CHK");
		cl3.add("CHX");
		cl3.add("TX2");
		cl3.add("CMP");
		DataSet cl4 = col.seg("CL4");
		cl4.add("LBL");
		cl4.add("TX1");
		cl4.add("CHK");
		cl4.add("CHX");
		cl4.add("TX2");
		cl4.add("CMP");
		DataSet cl5 = col.seg("CL5");
		cl5.add("LBL");
		cl5.add("TX1");
		cl5.add("CHK");
		cl5.add("CHX");
		cl5.add("TX2");
		cl5.add("CMP");
		DataSet cl6 = col.seg("CL6");
		cl6.add("LBL");
		cl6.add("TX1");
		cl6.add("CHK");
		cl6.add("CHX");
		cl6.add("TX2");
		cl6.add("CMP");
		DataSet cl7 = col.seg("CL7");
		cl7.add("LBL");
		cl7.add("TX1");
		cl7.add("CHK");
		cl7.add("CHX");
		cl7.add("TX2");
		cl7.add("CMP");
		DataSet cl8 = col.seg("CL8");
		cl8.add("LBL");
		cl8.add("TX1");
		cl8.add("CHK");
		cl8.add("CHX");
		cl8.add("TX2");
		cl8.add("CMP");
		DataSet cl9 = col.seg("CL9");
		cl9.add("LBL");
		cl9.add("TX1");
		cl9.add("CHK");
		cl9.add("CHX");
		cl9.add("TX2");
		cl9.add("CMP");
		// From CL10 on the set names have two digits. Lookups match the exact string, so the rules
		// must use "CL10" to "CL15" exactly as written here.
		DataSet cl10 = col.seg("CL10");
		cl10.add("LBL");
		cl10.add("TX1");
		cl10.add("CHK");
		cl10.add("CHX");
		cl10.add("TX2");
		cl10.add("CMP");
		DataSet cl11 = col.seg("CL11");
		cl11.add("LBL");
		cl11.add("TX1");
		cl11.add("CHK");
		cl11.add("CHX");
		cl11.add("TX2");
		cl11.add("CMP");
		DataSet cl12 = col.seg("CL12");
		cl12.add("LBL");
		cl12.add("TX1");
		cl12.add("CHK");
		cl12.add("CHX");
		cl12.add("TX2");
		cl12.add("CMP");
		DataSet cl13 = col.seg("CL13");
		cl13.add("LBL");
		cl13.add("TX1");
		cl13.add("CHK");
		cl13.add("CHX");
		cl13.add("TX2");
		cl13.add("CMP");
		DataSet cl14 = col.seg("CL14");
		cl14.add("LBL");
		cl14.add("TX1");
		cl14.add("CHK");
		cl14.add("CHX");
		cl14.add("TX2");
		cl14.add("CMP");
		DataSet cl15 = col.seg("CL15");
		cl15.add("LBL");
		cl15.add("TX1");
		cl15.add("CHK");
		cl15.add("CHX");
		cl15.add("TX2");
		cl15.add("CMP");
		// VEC and INF are added to the document root, not to IDE. Root elements are looked up with
		// a bare de call, as the history rules do with de("TMP") and de("WDE").
		add("VEC");
		add("INF");

		// VCT is a second top-level data set with the twenty-one flat elements VC1 to VC21 and no
		// sub-sets.
		DataSet vct = seg("VCT");

		vct.add("VC1");
		vct.add("VC2");
		vct.add("VC3");
		vct.add("VC4");
		vct.add("VC5");
		vct.add("VC6");
		vct.add("VC7");
		vct.add("VC8");
		vct.add("VC9");
		vct.add("VC10");
		vct.add("VC11");
		vct.add("VC12");
		vct.add("VC13");
		vct.add("VC14");
		vct.add("VC15");
		vct.add("VC16");
		vct.add("VC17");
		vct.add("VC18");
		vct.add("VC19");
		vct.add("VC20");
		vct.add("VC21");
		// TMP and WDE are the root elements the history rules need. Each KR_HTSetDate is built
		// with TMP and registered on WDE's DATA_VERIFY event, so both names must stay in step with
		// define_ClientBusinessRule.
		add("TMP");
		add("WDE");
		// TMZ and LNG close the root level, and no rule in this class is attached to them.
		add("TMZ");
		add("LNG");
	}

		/**
		 * Registers the finder model of the document.
		 */
		public void define_FinderModel()
		{
			// Creates a new FinderInfoImpl on each call. The field list is declared by that
			// class's own define_FinderModel, a separate method that only shares this one's name.
			setFinderInfo(new FinderInfoImpl());
		}

		/**
		 * Finder model of the document.
		 */
		public static class FinderInfoImpl extends FinderInfo
		{
			/**
		     * This method is used to define the finder fields and order. The search
		     * options name and text are used on the Finder window.
		     */
			protected void define_FinderModel()
			{
				// Search 1
				addFinder_SearchFld(ds("IDE").de("TIT"), D_UpSys.lng("Document's Title"), "so.kernel.core.types.String");
				// The title is registered twice under the same translated label: as a search field
				// typed by the so.kernel.core.types.String class name, and as a view field, so the
				// Finder both searches and shows that one element. The nested static class may
				// call the private lng because Java lets a nested class use its enclosing class's
				// private members.
				addFinder_ViewFld(ds("IDE").de("TIT"), D_UpSys.lng("Document's Title"));
			}
		}

		/**
		* The document has no references.
		*/
	public void define_ReferenceModel()
	{
	}

	/**
	 * Declares four historized tables, each given as a table name followed by an event name. The
	 * same four table names are passed to the KR_HTSetDate rules in define_ClientBusinessRule, so
	 * adding, removing or renaming a table here needs the same change there.
	 */
	public void define_HistorizeModel()
	{
		define_Ht("UN_UOM_TAB", "UOM_TAB_EVENT");
		define_Ht("UN_NOT_TAB", "NOT_TAB_EVENT");
		// Event names do not simply follow the table names: UN_RESTRICTED_RUL_TAB pairs with
		// RUL_TAB_EVENT, so each pair must be copied exactly and not built from a pattern.
		define_Ht("UN_RESTRICTED_RUL_TAB", "RUL_TAB_EVENT");
		define_Ht("UN_MRK_TAB", "MRK_TAB_EVENT");
	}

	//===========================================================================
	// BUSINESS RULES ===========================================================
	//===========================================================================
	/**
	 * This method is used to define the business rules of the document. A business
	 * rule is defined on a specific event of the data set.
	 */
	public void define_ClientBusinessRule()
	{
		// Register the document rule on the DOCUMENT_INIT event
		addRule(new R_Init_Doc(), KernelEventConstants.DOCUMENT_INIT);
				
		/*
		* Validation Rules
		*/
		
		// Validation Rule
		// Title Mandatory
		ds("IDE").de("TIT").addRule(
			KR_DataMandatory.sharedInstance(),
			KernelEventConstants.DATA_VERIFY);

		// Validation Rule
		// Activity Target Mandatory
		ds("IDE").de("TAR").addRule(
			KR_DataMandatory.sharedInstance(),
			KernelEventConstants.DATA_VERIFY);
			
			
		// Validation Rule
		// Activity Date Mandatory
		ds("IDE").ds("ACT").de("DT1").addRule(
			KR_DataMandatory.sharedInstance(),
			KernelEventConstants.DATA_VERIFY);

		// Rule to check activity date
		ds("IDE").ds("ACT").de("DT1").addRule(
			new R_Chk_Date1(),
			KernelEventConstants.DATA_VERIFY);

		// Rule to check the second activity date
		ds("IDE").ds("ACT").de("DT2").addRule(
			new R_Chk_Date2(),
			KernelEventConstants.DATA_VERIFY);
        
		// Tables History Rules
		KR_HTSetDate rule1 = new KR_HTSetDate(this,
				"UN_UOM_TAB", de("TMP"));
		// rule1 is built with the document, the UN_UOM_TAB table name and the TMP element, and it
		// is registered on WDE for DATA_VERIFY. The four history rules differ only in table name:
		// each reads TMP and each is attached to WDE for the same event.
		de("WDE").addRule(rule1,
				KernelEventConstants.DATA_VERIFY );
		KR_HTSetDate rule2 = new KR_HTSetDate(this,
				"UN_NOT_TAB", de("TMP"));
		// rule2 ties UN_NOT_TAB to TMP through WDE, like rule1. Its table name must match the
		// second define_Ht call.
		de("WDE").addRule(rule2,
							KernelEventConstants.DATA_VERIFY );
		KR_HTSetDate rule3 = new KR_HTSetDate(this,
				"UN_RESTRICTED_RUL_TAB", de("TMP"));
		// rule3 uses UN_RESTRICTED_RUL_TAB, the long table name in define_HistorizeModel, not the
		// shorter RUL_TAB_EVENT event name.
		de("WDE").addRule(rule3,
							KernelEventConstants.DATA_VERIFY );
		KR_HTSetDate rule4 = new KR_HTSetDate(this,
				"UN_MRK_TAB", de("TMP"));
		// rule4 covers UN_MRK_TAB, which completes the four tables declared in
		// define_HistorizeModel; WDE now carries four KR_HTSetDate rules for one event.
		de("WDE").addRule(rule4,
							KernelEventConstants.DATA_VERIFY );

		// Rules to check the ST1 activity fields (each field gets its own rule instance)
		ds("IDE").ds("SEL").ds("CPL").de("ST1").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("ST1"),
				ds("IDE").ds("SEL").ds("CPL").de("CK1"),
				ds("IDE").de("CH1"),
				ds("IDE").ds("ACT").ds("CPL").de("ST1")),
			KernelEventConstants.DATA_VERIFY);

		// The activity group arguments always come in this order: SEL CPL value, SEL CPL flag, IDE
		// CH element, ACT CPL value. CH1 receives the same four arguments as the ST1 rule above,
		// so the rule sees identical inputs whichever member is verified.
		ds("IDE").de("CH1").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("ST1"),
				ds("IDE").ds("SEL").ds("CPL").de("CK1"),
				ds("IDE").de("CH1"),
				ds("IDE").ds("ACT").ds("CPL").de("ST1")),
			KernelEventConstants.DATA_VERIFY);

		// The ACT copy of ST1 is the fourth member of group one. Verifying it runs a rule built
		// with the same SEL ST1, CK1 and CH1 elements.
		ds("IDE").ds("ACT").ds("CPL").de("ST1").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("ST1"),
				ds("IDE").ds("SEL").ds("CPL").de("CK1"),
				ds("IDE").de("CH1"),
				ds("IDE").ds("ACT").ds("CPL").de("ST1")),
			KernelEventConstants.DATA_VERIFY);

		// CK1 completes group one, so a DATA_VERIFY on any of SEL ST1, CK1, CH1 or ACT ST1 runs an
		// R_AnyControl that sees all four.
		ds("IDE").ds("SEL").ds("CPL").de("CK1").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("ST1"),
				ds("IDE").ds("SEL").ds("CPL").de("CK1"),
				ds("IDE").de("CH1"),
				ds("IDE").ds("ACT").ds("CPL").de("ST1")),
			KernelEventConstants.DATA_VERIFY);

		// Rules to check the ST2 activity fields
		ds("IDE").ds("SEL").ds("CPL").de("ST2").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("ST2"),
				ds("IDE").ds("SEL").ds("CPL").de("CK2"),
				ds("IDE").de("CH2"),
				ds("IDE").ds("ACT").ds("CPL").de("ST2")),
			KernelEventConstants.DATA_VERIFY);

		// Group two repeats the pattern with SEL ST2, CK2, CH2 and ACT ST2; here CH2 is the member
		// being registered.
		ds("IDE").de("CH2").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("ST2"),
				ds("IDE").ds("SEL").ds("CPL").de("CK2"),
				ds("IDE").de("CH2"),
				ds("IDE").ds("ACT").ds("CPL").de("ST2")),
			KernelEventConstants.DATA_VERIFY);

		// ACT ST2 gets the same four arguments in the same order. Swapping the SEL and ACT
		// positions would change which element the rule treats as first and as fourth.
		ds("IDE").ds("ACT").ds("CPL").de("ST2").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("ST2"),
				ds("IDE").ds("SEL").ds("CPL").de("CK2"),
				ds("IDE").de("CH2"),
				ds("IDE").ds("ACT").ds("CPL").de("ST2")),
			KernelEventConstants.DATA_VERIFY);

		// CK2 completes group two with four registrations, one on each member.
		ds("IDE").ds("SEL").ds("CPL").de("CK2").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("ST2"),
				ds("IDE").ds("SEL").ds("CPL").de("CK2"),
				ds("IDE").de("CH2"),
				ds("IDE").ds("ACT").ds("CPL").de("ST2")),
			KernelEventConstants.DATA_VERIFY);

		// Rules to check the ST3 activity fields
		ds("IDE").ds("SEL").ds("CPL").de("ST3").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("ST3"),
				ds("IDE").ds("SEL").ds("CPL").de("CK3"),
				ds("IDE").de("CH3"),
				ds("IDE").ds("ACT").ds("CPL").de("ST3")),
			KernelEventConstants.DATA_VERIFY);

		// Group three pairs ST3 with CK3 and CH3; this registration is on CH3.
		ds("IDE").de("CH3").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("ST3"),
				ds("IDE").ds("SEL").ds("CPL").de("CK3"),
				ds("IDE").de("CH3"),
				ds("IDE").ds("ACT").ds("CPL").de("ST3")),
			KernelEventConstants.DATA_VERIFY);

		// The ACT ST3 registration uses the same IDE/ACT/CPL path created by the reassigned cpl
		// variable in define_DataModel.
		ds("IDE").ds("ACT").ds("CPL").de("ST3").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("ST3"),
				ds("IDE").ds("SEL").ds("CPL").de("CK3"),
				ds("IDE").de("CH3"),
				ds("IDE").ds("ACT").ds("CPL").de("ST3")),
			KernelEventConstants.DATA_VERIFY);

		// CK3 completes group three, so ST3 is covered in both the SEL and ACT CPL sets.
		ds("IDE").ds("SEL").ds("CPL").de("CK3").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("ST3"),
				ds("IDE").ds("SEL").ds("CPL").de("CK3"),
				ds("IDE").de("CH3"),
				ds("IDE").ds("ACT").ds("CPL").de("ST3")),
			KernelEventConstants.DATA_VERIFY);

		// Rules to check the NAT activity fields
		ds("IDE").ds("SEL").ds("CPL").de("NAT").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("NAT"),
				ds("IDE").ds("SEL").ds("CPL").de("CK4"),
				ds("IDE").de("CH4"),
				ds("IDE").ds("ACT").ds("CPL").de("NAT")),
			KernelEventConstants.DATA_VERIFY);

		// From group four on, the value names change to NAT, MRK and RUL while flags and choices
		// keep their numbers. Group four is NAT with CK4 and CH4; this line attaches it to CH4.
		ds("IDE").de("CH4").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("NAT"),
				ds("IDE").ds("SEL").ds("CPL").de("CK4"),
				ds("IDE").de("CH4"),
				ds("IDE").ds("ACT").ds("CPL").de("NAT")),
			KernelEventConstants.DATA_VERIFY);

		// ACT NAT is the fourth member of the NAT group, with the same arguments as the SEL NAT
		// and CH4 registrations.
		ds("IDE").ds("ACT").ds("CPL").de("NAT").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("NAT"),
				ds("IDE").ds("SEL").ds("CPL").de("CK4"),
				ds("IDE").de("CH4"),
				ds("IDE").ds("ACT").ds("CPL").de("NAT")),
			KernelEventConstants.DATA_VERIFY);

		// CK4 completes the NAT group. A mismatch such as passing CK5 here would tie NAT to the
		// MRK flag.
		ds("IDE").ds("SEL").ds("CPL").de("CK4").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("NAT"),
				ds("IDE").ds("SEL").ds("CPL").de("CK4"),
				ds("IDE").de("CH4"),
				ds("IDE").ds("ACT").ds("CPL").de("NAT")),
			KernelEventConstants.DATA_VERIFY);
			
		// Rules to check the MRK activity fields
		ds("IDE").ds("SEL").ds("CPL").de("MRK").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("MRK"),
				ds("IDE").ds("SEL").ds("CPL").de("CK5"),
				ds("IDE").de("CH5"),
				ds("IDE").ds("ACT").ds("CPL").de("MRK")),
			KernelEventConstants.DATA_VERIFY);

		// Group five is MRK with CK5 and CH5; this registration is on CH5.
		ds("IDE").de("CH5").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("MRK"),
				ds("IDE").ds("SEL").ds("CPL").de("CK5"),
				ds("IDE").de("CH5"),
				ds("IDE").ds("ACT").ds("CPL").de("MRK")),
			KernelEventConstants.DATA_VERIFY);

		// ACT MRK gets its own R_AnyControl with the same four MRK-group arguments.
		ds("IDE").ds("ACT").ds("CPL").de("MRK").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("MRK"),
				ds("IDE").ds("SEL").ds("CPL").de("CK5"),
				ds("IDE").de("CH5"),
				ds("IDE").ds("ACT").ds("CPL").de("MRK")),
			KernelEventConstants.DATA_VERIFY);

		// CK5 completes the MRK group.
		ds("IDE").ds("SEL").ds("CPL").de("CK5").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("MRK"),
				ds("IDE").ds("SEL").ds("CPL").de("CK5"),
				ds("IDE").de("CH5"),
				ds("IDE").ds("ACT").ds("CPL").de("MRK")),
			KernelEventConstants.DATA_VERIFY);
			
		// Rules to check the RUL activity fields
		ds("IDE").ds("SEL").ds("CPL").de("RUL").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("RUL"),
				ds("IDE").ds("SEL").ds("CPL").de("CK6"),
				ds("IDE").de("CH6"),
				ds("IDE").ds("ACT").ds("CPL").de("RUL")),
			KernelEventConstants.DATA_VERIFY);

		// Group six, the last activity group, is RUL with CK6 and CH6; this registration is on
		// CH6.
		ds("IDE").de("CH6").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("RUL"),
				ds("IDE").ds("SEL").ds("CPL").de("CK6"),
				ds("IDE").de("CH6"),
				ds("IDE").ds("ACT").ds("CPL").de("RUL")),
			KernelEventConstants.DATA_VERIFY);

		// ACT RUL is the fourth member of the RUL group.
		ds("IDE").ds("ACT").ds("CPL").de("RUL").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("RUL"),
				ds("IDE").ds("SEL").ds("CPL").de("CK6"),
				ds("IDE").de("CH6"),
				ds("IDE").ds("ACT").ds("CPL").de("RUL")),
			KernelEventConstants.DATA_VERIFY);

		// CK6 ends the activity rules: six groups of four members each give 24 R_AnyControl
		// instances.
		ds("IDE").ds("SEL").ds("CPL").de("CK6").addRule(
			new R_AnyControl(
				ds("IDE").ds("SEL").ds("CPL").de("RUL"),
				ds("IDE").ds("SEL").ds("CPL").de("CK6"),
				ds("IDE").de("CH6"),
				ds("IDE").ds("ACT").ds("CPL").de("RUL")),
			KernelEventConstants.DATA_VERIFY);
			
		// Action to check column 1 of  multi column table
		ds("IDE").ds("COL").ds("CL1").de("TX1").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL1").de("TX1"),
				ds("IDE").ds("COL").ds("CL1").de("CHK"),
				ds("IDE").ds("COL").ds("CL1").de("CHX"),
				ds("IDE").ds("COL").ds("CL1").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// In every column block, only the CHK registration is guarded: it runs only when the CHK
		// lookup for this column returns an element. The TX1, CHX and TX2 registrations have no
		// such check.
		if (ds("IDE").ds("COL").ds("CL1").de("CHK") != null)
		ds("IDE").ds("COL").ds("CL1").de("CHK").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL1").de("TX1"),
				ds("IDE").ds("COL").ds("CL1").de("CHK"),
				ds("IDE").ds("COL").ds("CL1").de("CHX"),
				ds("IDE").ds("COL").ds("CL1").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Column groups take their arguments in the order TX1, CHK, CHX, TX2, all from one column
		// set, here IDE/COL/CL1. Activity groups, by contrast, draw from three different places.
		ds("IDE").ds("COL").ds("CL1").de("CHX").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL1").de("TX1"),
				ds("IDE").ds("COL").ds("CL1").de("CHK"),
				ds("IDE").ds("COL").ds("CL1").de("CHX"),
				ds("IDE").ds("COL").ds("CL1").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// TX2 closes column one. LBL and CMP of the column are not passed to any rule, so changing
		// them does not affect these groups.
		ds("IDE").ds("COL").ds("CL1").de("TX2").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL1").de("TX1"),
				ds("IDE").ds("COL").ds("CL1").de("CHK"),
				ds("IDE").ds("COL").ds("CL1").de("CHX"),
				ds("IDE").ds("COL").ds("CL1").de("TX2")),
			KernelEventConstants.DATA_VERIFY);
			
		// Action to check column 2 of  multi column table
		ds("IDE").ds("COL").ds("CL2").de("TX1").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL2").de("TX1"),
				ds("IDE").ds("COL").ds("CL2").de("CHK"),
				ds("IDE").ds("COL").ds("CL2").de("CHX"),
				ds("IDE").ds("COL").ds("CL2").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Column two repeats column one's four registrations on IDE/COL/CL2, with the same guard
		// on CHK.
		if (ds("IDE").ds("COL").ds("CL2").de("CHK") != null)
		ds("IDE").ds("COL").ds("CL2").de("CHK").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL2").de("TX1"),
				ds("IDE").ds("COL").ds("CL2").de("CHK"),
				ds("IDE").ds("COL").ds("CL2").de("CHX"),
				ds("IDE").ds("COL").ds("CL2").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		ds("IDE").ds("COL").ds("CL2").de("CHX").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL2").de("TX1"),
				ds("IDE").ds("COL").ds("CL2").de("CHK"),
				ds("IDE").ds("COL").ds("CL2").de("CHX"),
				ds("IDE").ds("COL").ds("CL2").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// TX2 of column two; each column block adds at most four R_AnyControl instances, three
		// always and the guarded CHK one when its lookup succeeds.
		ds("IDE").ds("COL").ds("CL2").de("TX2").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL2").de("TX1"),
				ds("IDE").ds("COL").ds("CL2").de("CHK"),
				ds("IDE").ds("COL").ds("CL2").de("CHX"),
				ds("IDE").ds("COL").ds("CL2").de("TX2")),
			KernelEventConstants.DATA_VERIFY);
			
		// Action to check column 3 of  multi column table
		ds("IDE").ds("COL").ds("CL3").de("TX1").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL3").de("TX1"),
				ds("IDE").ds("COL").ds("CL3").de("CHK"),
				ds("IDE").ds("COL").ds("CL3").de("CHX"),
				ds("IDE").ds("COL").ds("CL3").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Column three applies the same guard to CHK in CL3.
		if (ds("IDE").ds("COL").ds("CL3").de("CHK") != null)
		ds("IDE").ds("COL").ds("CL3").de("CHK").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL3").de("TX1"),
				ds("IDE").ds("COL").ds("CL3").de("CHK"),
				ds("IDE").ds("COL").ds("CL3").de("CHX"),
				ds("IDE").ds("COL").ds("CL3").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		ds("IDE").ds("COL").ds("CL3").de("CHX").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL3").de("TX1"),
				ds("IDE").ds("COL").ds("CL3").de("CHK"),
				ds("IDE").ds("COL").ds("CL3").de("CHX"),
				ds("IDE").ds("COL").ds("CL3").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Completes column three, so three columns give at most 12 column rules so far.
		ds("IDE").ds("COL").ds("CL3").de("TX2").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL3").de("TX1"),
				ds("IDE").ds("COL").ds("CL3").de("CHK"),
				ds("IDE").ds("COL").ds("CL3").de("CHX"),
				ds("IDE").ds("COL").ds("CL3").de("TX2")),
			KernelEventConstants.DATA_VERIFY);
			
		// Action to check column 4 of  multi column table
		ds("IDE").ds("COL").ds("CL4").de("TX1").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL4").de("TX1"),
				ds("IDE").ds("COL").ds("CL4").de("CHK"),
				ds("IDE").ds("COL").ds("CL4").de("CHX"),
				ds("IDE").ds("COL").ds("CL4").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Column four follows the same layout on IDE/COL/CL4.
		if (ds("IDE").ds("COL").ds("CL4").de("CHK") != null)
		ds("IDE").ds("COL").ds("CL4").de("CHK").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL4").de("TX1"),
				ds("IDE").ds("COL").ds("CL4").de("CHK"),
				ds("IDE").ds("COL").ds("CL4").de("CHX"),
				ds("IDE").ds("COL").ds("CL4").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		ds("IDE").ds("COL").ds("CL4").de("CHX").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL4").de("TX1"),
				ds("IDE").ds("COL").ds("CL4").de("CHK"),
				ds("IDE").ds("COL").ds("CL4").de("CHX"),
				ds("IDE").ds("COL").ds("CL4").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Every argument in a column block must name the same CL set. Mixing CL4 and CL5 would
		// make one column's rule read another column's elements.
		ds("IDE").ds("COL").ds("CL4").de("TX2").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL4").de("TX1"),
				ds("IDE").ds("COL").ds("CL4").de("CHK"),
				ds("IDE").ds("COL").ds("CL4").de("CHX"),
				ds("IDE").ds("COL").ds("CL4").de("TX2")),
			KernelEventConstants.DATA_VERIFY);
			
		// Action to check column 5 of  multi column table
		ds("IDE").ds("COL").ds("CL5").de("TX1").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL5").de("TX1"),
				ds("IDE").ds("COL").ds("CL5").de("CHK"),
				ds("IDE").ds("COL").ds("CL5").de("CHX"),
				ds("IDE").ds("COL").ds("CL5").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Column five applies the same CHK guard, on CL5.
		if (ds("IDE").ds("COL").ds("CL5").de("CHK") != null)
		ds("IDE").ds("COL").ds("CL5").de("CHK").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL5").de("TX1"),
				ds("IDE").ds("COL").ds("CL5").de("CHK"),
				ds("IDE").ds("COL").ds("CL5").de("CHX"),
				ds("IDE").ds("COL").ds("CL5").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		ds("IDE").ds("COL").ds("CL5").de("CHX").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL5").de("TX1"),
				ds("IDE").ds("COL").ds("CL5").de("CHK"),
				ds("IDE").ds("COL").ds("CL5").de("CHX"),
				ds("IDE").ds("COL").ds("CL5").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// After column five, at most 5 × 4 = 20 column rules exist.
		ds("IDE").ds("COL").ds("CL5").de("TX2").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL5").de("TX1"),
				ds("IDE").ds("COL").ds("CL5").de("CHK"),
				ds("IDE").ds("COL").ds("CL5").de("CHX"),
				ds("IDE").ds("COL").ds("CL5").de("TX2")),
			KernelEventConstants.DATA_VERIFY);
			
		// Action to check column 6 of  multi column table
		ds("IDE").ds("COL").ds("CL6").de("TX1").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL6").de("TX1"),
				ds("IDE").ds("COL").ds("CL6").de("CHK"),
				ds("IDE").ds("COL").ds("CL6").de("CHX"),
				ds("IDE").ds("COL").ds("CL6").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Column six applies the guard to CHK in CL6.
		if (ds("IDE").ds("COL").ds("CL6").de("CHK") != null)
		ds("IDE").ds("COL").ds("CL6").de("CHK").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL6").de("TX1"),
				ds("IDE").ds("COL").ds("CL6").de("CHK"),
				ds("IDE").ds("COL").ds("CL6").de("CHX"),
				ds("IDE").ds("COL").ds("CL6").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		ds("IDE").ds("COL").ds("CL6").de("CHX").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL6").de("TX1"),
				ds("IDE").ds("COL").ds("CL6").de("CHK"),
				ds("IDE").ds("COL").ds("CL6").de("CHX"),
				ds("IDE").ds("COL").ds("CL6").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Closes column six with the TX2 registration.
		ds("IDE").ds("COL").ds("CL6").de("TX2").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL6").de("TX1"),
				ds("IDE").ds("COL").ds("CL6").de("CHK"),
				ds("IDE").ds("COL").ds("CL6").de("CHX"),
				ds("IDE").ds("COL").ds("CL6").de("TX2")),
			KernelEventConstants.DATA_VERIFY);
			
		// Action to check column 7 of  multi column table
		ds("IDE").ds("COL").ds("CL7").de("TX1").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL7").de("TX1"),
				ds("IDE").ds("COL").ds("CL7").de("CHK"),
				ds("IDE").ds("COL").ds("CL7").de("CHX"),
				ds("IDE").ds("COL").ds("CL7").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Column seven applies the guard to CHK in CL7.
		if (ds("IDE").ds("COL").ds("CL7").de("CHK") != null)
		ds("IDE").ds("COL").ds("CL7").de("CHK").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL7").de("TX1"),
				ds("IDE").ds("COL").ds("CL7").de("CHK"),
				ds("IDE").ds("COL").ds("CL7").de("CHX"),
				ds("IDE").ds("COL").ds("CL7").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		ds("IDE").ds("COL").ds("CL7").de("CHX").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL7").de("TX1"),
				ds("IDE").ds("COL").ds("CL7").de("CHK"),
				ds("IDE").ds("COL").ds("CL7").de("CHX"),
				ds("IDE").ds("COL").ds("CL7").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Closes column seven, the middle of the fifteen column blocks.
		ds("IDE").ds("COL").ds("CL7").de("TX2").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL7").de("TX1"),
				ds("IDE").ds("COL").ds("CL7").de("CHK"),
				ds("IDE").ds("COL").ds("CL7").de("CHX"),
				ds("IDE").ds("COL").ds("CL7").de("TX2")),
			KernelEventConstants.DATA_VERIFY);
			
		// Action to check column 8 of  multi column table
		ds("IDE").ds("COL").ds("CL8").de("TX1").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL8").de("TX1"),
				ds("IDE").ds("COL").ds("CL8").de("CHK"),
				ds("IDE").ds("COL").ds("CL8").de("CHX"),
				ds("IDE").ds("COL").ds("CL8").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Column eight applies the guard to CHK in CL8.
		if (ds("IDE").ds("COL").ds("CL8").de("CHK") != null)
		ds("IDE").ds("COL").ds("CL8").de("CHK").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL8").de("TX1"),
				ds("IDE").ds("COL").ds("CL8").de("CHK"),
				ds("IDE").ds("COL").ds("CL8").de("CHX"),
				ds("IDE").ds("COL").ds("CL8").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		ds("IDE").ds("COL").ds("CL8").de("CHX").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL8").de("TX1"),
				ds("IDE").ds("COL").ds("CL8").de("CHK"),
				ds("IDE").ds("COL").ds("CL8").de("CHX"),
				ds("IDE").ds("COL").ds("CL8").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// After column eight, at most 8 × 4 = 32 column rules exist.
		ds("IDE").ds("COL").ds("CL8").de("TX2").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL8").de("TX1"),
				ds("IDE").ds("COL").ds("CL8").de("CHK"),
				ds("IDE").ds("COL").ds("CL8").de("CHX"),
				ds("IDE").ds("COL").ds("CL8").de("TX2")),
			KernelEventConstants.DATA_VERIFY);
			
		// Action to check column 9 of  multi column table
		ds("IDE").ds("COL").ds("CL9").de("TX1").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL9").de("TX1"),
				ds("IDE").ds("COL").ds("CL9").de("CHK"),
				ds("IDE").ds("COL").ds("CL9").de("CHX"),
				ds("IDE").ds("COL").ds("CL9").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Column nine applies the guard to CHK in CL9.
		if (ds("IDE").ds("COL").ds("CL9").de("CHK") != null)
		ds("IDE").ds("COL").ds("CL9").de("CHK").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL9").de("TX1"),
				ds("IDE").ds("COL").ds("CL9").de("CHK"),
				ds("IDE").ds("COL").ds("CL9").de("CHX"),
				ds("IDE").ds("COL").ds("CL9").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		ds("IDE").ds("COL").ds("CL9").de("CHX").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL9").de("TX1"),
				ds("IDE").ds("COL").ds("CL9").de("CHK"),
				ds("IDE").ds("COL").ds("CL9").de("CHX"),
				ds("IDE").ds("COL").ds("CL9").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Closes column nine.
		ds("IDE").ds("COL").ds("CL9").de("TX2").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL9").de("TX1"),
				ds("IDE").ds("COL").ds("CL9").de("CHK"),
				ds("IDE").ds("COL").ds("CL9").de("CHX"),
				ds("IDE").ds("COL").ds("CL9").de("TX2")),
			KernelEventConstants.DATA_VERIFY);
			
		// Action to check column 10 of  multi column table
		ds("IDE").ds("COL").ds("CL10").de("TX1").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL10").de("TX1"),
				ds("IDE").ds("COL").ds("CL10").de("CHK"),
				ds("IDE").ds("COL").ds("CL10").de("CHX"),
				ds("IDE").ds("COL").ds("CL10").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Column ten is the first block whose set name has two digits, "CL10", matching the name
		// created in define_DataModel.
		if (ds("IDE").ds("COL").ds("CL10").de("CHK") != null)
		ds("IDE").ds("COL").ds("CL10").de("CHK").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL10").de("TX1"),
				ds("IDE").ds("COL").ds("CL10").de("CHK"),
				ds("IDE").ds("COL").ds("CL10").de("CHX"),
				ds("IDE").ds("COL").ds("CL10").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		ds("IDE").ds("COL").ds("CL10").de("CHX").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL10").de("TX1"),
				ds("IDE").ds("COL").ds("CL10").de("CHK"),
				ds("IDE").ds("COL").ds("CL10").de("CHX"),
				ds("IDE").ds("COL").ds("CL10").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Closes column ten.
		ds("IDE").ds("COL").ds("CL10").de("TX2").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL10").de("TX1"),
				ds("IDE").ds("COL").ds("CL10").de("CHK"),
				ds("IDE").ds("COL").ds("CL10").de("CHX"),
				ds("IDE").ds("COL").ds("CL10").de("TX2")),
			KernelEventConstants.DATA_VERIFY);
			
		// Action to check column 11 of  multi column table
		ds("IDE").ds("COL").ds("CL11").de("TX1").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL11").de("TX1"),
				ds("IDE").ds("COL").ds("CL11").de("CHK"),
				ds("IDE").ds("COL").ds("CL11").de("CHX"),
				ds("IDE").ds("COL").ds("CL11").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Column eleven applies the guard to CHK in CL11.
		if (ds("IDE").ds("COL").ds("CL11").de("CHK") != null)
		ds("IDE").ds("COL").ds("CL11").de("CHK").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL11").de("TX1"),
				ds("IDE").ds("COL").ds("CL11").de("CHK"),
				ds("IDE").ds("COL").ds("CL11").de("CHX"),
				ds("IDE").ds("COL").ds("CL11").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		ds("IDE").ds("COL").ds("CL11").de("CHX").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL11").de("TX1"),
				ds("IDE").ds("COL").ds("CL11").de("CHK"),
				ds("IDE").ds("COL").ds("CL11").de("CHX"),
				ds("IDE").ds("COL").ds("CL11").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Closes column eleven.
		ds("IDE").ds("COL").ds("CL11").de("TX2").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL11").de("TX1"),
				ds("IDE").ds("COL").ds("CL11").de("CHK"),
				ds("IDE").ds("COL").ds("CL11").de("CHX"),
				ds("IDE").ds("COL").ds("CL11").de("TX2")),
			KernelEventConstants.DATA_VERIFY);
			
		// Action to check column 12 of  multi column table
		ds("IDE").ds("COL").ds("CL12").de("TX1").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL12").de("TX1"),
				ds("IDE").ds("COL").ds("CL12").de("CHK"),
				ds("IDE").ds("COL").ds("CL12").de("CHX"),
				ds("IDE").ds("COL").ds("CL12").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Column twelve applies the guard to CHK in CL12.
		if (ds("IDE").ds("COL").ds("CL12").de("CHK") != null)
		ds("IDE").ds("COL").ds("CL12").de("CHK").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL12").de("TX1"),
				ds("IDE").ds("COL").ds("CL12").de("CHK"),
				ds("IDE").ds("COL").ds("CL12").de("CHX"),
				ds("IDE").ds("COL").ds("CL12").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		ds("IDE").ds("COL").ds("CL12").de("CHX").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL12").de("TX1"),
				ds("IDE").ds("COL").ds("CL12").de("CHK"),
				ds("IDE").ds("COL").ds("CL12").de("CHX"),
				ds("IDE").ds("COL").ds("CL12").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Closes column twelve.
		ds("IDE").ds("COL").ds("CL12").de("TX2").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL12").de("TX1"),
				ds("IDE").ds("COL").ds("CL12").de("CHK"),
				ds("IDE").ds("COL").ds("CL12").de("CHX"),
				ds("IDE").ds("COL").ds("CL12").de("TX2")),
			KernelEventConstants.DATA_VERIFY);
			
		// Action to check column 13 of  multi column table
		ds("IDE").ds("COL").ds("CL13").de("TX1").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL13").de("TX1"),
				ds("IDE").ds("COL").ds("CL13").de("CHK"),
				ds("IDE").ds("COL").ds("CL13").de("CHX"),
				ds("IDE").ds("COL").ds("CL13").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Column thirteen applies the guard to CHK in CL13.
		if (ds("IDE").ds("COL").ds("CL13").de("CHK") != null)
		ds("IDE").ds("COL").ds("CL13").de("CHK").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL13").de("TX1"),
				ds("IDE").ds("COL").ds("CL13").de("CHK"),
				ds("IDE").ds("COL").ds("CL13").de("CHX"),
				ds("IDE").ds("COL").ds("CL13").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		ds("IDE").ds("COL").ds("CL13").de("CHX").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL13").de("TX1"),
				ds("IDE").ds("COL").ds("CL13").de("CHK"),
				ds("IDE").ds("COL").ds("CL13").de("CHX"),
				ds("IDE").ds("COL").ds("CL13").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Closes column thirteen.
		ds("IDE").ds("COL").ds("CL13").de("TX2").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL13").de("TX1"),
				ds("IDE").ds("COL").ds("CL13").de("CHK"),
				ds("IDE").ds("COL").ds("CL13").de("CHX"),
				ds("IDE").ds("COL").ds("CL13").de("TX2")),
			KernelEventConstants.DATA_VERIFY);
			
		// Action to check column 14 of  multi column table
		ds("IDE").ds("COL").ds("CL14").de("TX1").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL14").de("TX1"),
				ds("IDE").ds("COL").ds("CL14").de("CHK"),
				ds("IDE").ds("COL").ds("CL14").de("CHX"),
				ds("IDE").ds("COL").ds("CL14").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Column fourteen applies the guard to CHK in CL14.
		if (ds("IDE").ds("COL").ds("CL14").de("CHK") != null)
		ds("IDE").ds("COL").ds("CL14").de("CHK").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL14").de("TX1"),
				ds("IDE").ds("COL").ds("CL14").de("CHK"),
				ds("IDE").ds("COL").ds("CL14").de("CHX"),
				ds("IDE").ds("COL").ds("CL14").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		ds("IDE").ds("COL").ds("CL14").de("CHX").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL14").de("TX1"),
				ds("IDE").ds("COL").ds("CL14").de("CHK"),
				ds("IDE").ds("COL").ds("CL14").de("CHX"),
				ds("IDE").ds("COL").ds("CL14").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Closes column fourteen.
		ds("IDE").ds("COL").ds("CL14").de("TX2").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL14").de("TX1"),
				ds("IDE").ds("COL").ds("CL14").de("CHK"),
				ds("IDE").ds("COL").ds("CL14").de("CHX"),
				ds("IDE").ds("COL").ds("CL14").de("TX2")),
			KernelEventConstants.DATA_VERIFY);
			
		// Action to check column 15 of  multi column table
		ds("IDE").ds("COL").ds("CL15").de("TX1").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL15").de("TX1"),
				ds("IDE").ds("COL").ds("CL15").de("CHK"),
				ds("IDE").ds("COL").ds("CL15").de("CHX"),
				ds("IDE").ds("COL").ds("CL15").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// Column fifteen, the last set created under COL, applies the same guard to CHK in CL15.
		if (ds("IDE").ds("COL").ds("CL15").de("CHK") != null)
		ds("IDE").ds("COL").ds("CL15").de("CHK").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL15").de("TX1"),
				ds("IDE").ds("COL").ds("CL15").de("CHK"),
				ds("IDE").ds("COL").ds("CL15").de("CHX"),
				ds("IDE").ds("COL").ds("CL15").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// The CHX rule for column fifteen takes the same four CL15 elements as the other
		// registrations in the block.
		ds("IDE").ds("COL").ds("CL15").de("CHX").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL15").de("TX1"),
				ds("IDE").ds("COL").ds("CL15").de("CHK"),
				ds("IDE").ds("COL").ds("CL15").de("CHX"),
				ds("IDE").ds("COL").ds("CL15").de("TX2")),
			KernelEventConstants.DATA_VERIFY);

		// This is the last registration: fifteen column blocks give at most 60 column rules, added
		// to the 24 activity rules above.
		ds("IDE").ds("COL").ds("CL15").de("TX2").addRule(
			new R_AnyControl(
				ds("IDE").ds("COL").ds("CL15").de("TX1"),
				ds("IDE").ds("COL").ds("CL15").de("CHK"),
				ds("IDE").ds("COL").ds("CL15").de("CHX"),
				ds("IDE").ds("COL").ds("CL15").de("TX2")),
			KernelEventConstants.DATA_VERIFY);
	}

	////////////////////////////////////////////////////////////////////////////
	// PRIVATE METHODS
	////////////////////////////////////////////////////////////////////////////
	/**
	 * Translates the given property in the "un.asytar" resource bundle.
	 * 
	 * @param arg the property to translate
	 * @return The Translation string for the given argument
	 */
	private static String lng(String arg)
	{
		// Looks up the given text in the "un.asytar" bundle through IntlObj.createMessage. The
		// finder passes literal English, such as "Document's Title", as the key, so translations
		// are keyed by that exact text.
		return IntlObj.createMessage("un.asytar", arg);
	}
}
