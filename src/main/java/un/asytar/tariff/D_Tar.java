/*
 * Defines the Tar tariff document. define_DataModel lays out its top-level fields and nested
 * segments, define_FinderModel binds F_Tar, and define_HistorizeModel pairs table names with event
 * names. define_ClientBusinessRule attaches verification rules to fields and calls
 * define_AttachedFinderRule. The rule methods reach fields through ds(...).de(...) paths into that
 * model, so a field renamed or moved in define_DataModel must be changed in those paths too. Rules
 * also share state through the document: R_CheckTaxValues switches MAJ.TXE fields on and off from
 * MAJ.VAL, and R_CheckTax1Mandatory skips its check whenever MAJ.TXE.T01 is switched off.
 */
package un.asytar.tariff;

import so.kernel.core.DataSet;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.rules.KR_HTSetDate;

/**
 * Field and segment name constants used unqualified here, such as TAX, IDE and T01, come from the
 * C_Tar interface.
 */
public final class D_Tar extends KDocument implements C_Tar
{
	public D_Tar()
	{
		super( "Tar" );
	}


	/**
	 * add registers a field on the current level, seg opens a named child segment and returns it
	 * as a DataSet, and setDateType marks a field as a date. The brace blocks after each seg are
	 * plain Java blocks, so variables such as tax and uom stay in scope for the rest of the
	 * method.
	 */
	public void define_DataModel()
	{
		add(LNG);
		add(HSR);

		add(HS_FLG);
		key("instance_Id");add(CLE);add(ITM);
		add(ACT);
		add(TMZ);
		add(WDE);add(BTN);
		add(QTA);

		// The same constant names, such as COD, DSC, TAX and NAM, recur in several segments. Each
		// is a separate field addressed by its segment path, for example GRN.COD versus
		// TAX.COM.COD.
		DataSet grn = seg(GRN);	{
			grn.add(COD);grn.add(DSC);}

		DataSet ide = seg(IDE); {
			ide.add(NAM);
			ide.add(NEW);
			ide.add(KY1);ide.add(KY2);ide.add(KY3);ide.add(KY4);
			// IDE.DAT is the field that every KR_HTSetDate rule and one R_CleanTaxe are attached
			// to. It is also passed to the historized note finders.
			ide.add(DAT).setDateType();
			ide.add(WRD);ide.add(NUM);
			ide.add(KEY);
			ide.add(DS1);ide.add(DS2);ide.add(DS3);ide.add(DS4);ide.add(DS5);ide.add(DS6);
			ide.add(HS2);ide.add(HS4);ide.add(HS6);ide.add(HS8);ide.add(HS11);ide.add(TAX);
			// HST is created with the document's own seg, not ide.seg, so despite the indentation
			// it is registered on the document rather than under IDE, unlike SUG and INS below.
			DataSet hst = seg(HST);	{
				hst.add(VEC);}	
			ide.add(DTL);
			ide.add(DTF).setDateType();
			ide.add(DTV).setDateType();
			// SUG repeats DTF and DTV as date fields under IDE.SUG, distinct from IDE.DTF and
			// IDE.DTV just above.
			DataSet sug = ide.seg(SUG); {
				sug.add(DTF).setDateType();
				sug.add(DTV).setDateType();}
			ide.add(CLS);
			ide.add(DSC);
			ide.add(SUF1);ide.add(SUF2);ide.add(SUF3);
			ide.add(DO);
			ide.add(IN1);ide.add(IN2);
			DataSet ins = ide.seg(INS);	{
				ins.add(VEC);
				ins.add(ASK);
			}}
		// SPT.STS holds the status string that R_CheckTax1Mandatory compares with UPD10 and UPD8.
		DataSet spt = seg(SPT);	{
			spt.add(SP0);
			spt.add(SP1);
			spt.add(SP2);
			spt.add(SP3);
			spt.add(SP4);
			spt.add(SP5);
			spt.add(STS);}

		// NOT holds three groups that R_NoteCodeMandatory checks together: SEC2 with CSE and DSE,
		// CHP2 with CCH and DCH, and OTH with COT and DOT. CSE, CCH and COT also get the
		// NoteBinder finder.
		DataSet not = seg(NOT); {
			not.add(SEC);not.add(SEC2);
			not.add(CHP);not.add(CHP2);
			not.add(OTH);
			not.add(CSE);not.add(DSE);
			not.add(CCH);not.add(DCH);
			not.add(COT);not.add(DOT);}

		DataSet tab = seg(TAB);	 {
			tab.add(TAB2);
			tab.add(TAB4);
			tab.add(TAB6);
			tab.add(TAB8);
			tab.add(TAB10);
			tab.add(TAB5);tab.add(NAM3);tab.add(COD3);tab.add(TABL5);
			tab.add(DESC7);tab.add(DESC9);
			tab.add(SECLEV);tab.add(THDLEV);
			tab.add(TABSEC);tab.add(TABTHD);
			tab.add(TAB7);tab.add(TAB9);}

		DataSet uom = seg(UOM);	{
			uom.add(COD1);
			uom.add(COD2);
			uom.add(COD3);
			uom.add(NAM1);
			uom.add(NAM2);
			uom.add(NAM3);} 

		// This SEC segment is separate from the SEC field inside NOT above.
		DataSet sec = seg(SEC);	{
			sec.add(NAM);sec.add(NUM);
			sec.add(CHP);sec.add(INF);
			sec.add(FLD);
			sec.add(KY1);sec.add(KY2);
			sec.add(KY3);sec.add(KY4);}

		add(COD);
		add(TBL);

		// IMP and EXP under COL carry the same five field names, so COL.IMP.RAT and COL.EXP.RAT
		// are distinct fields.
		DataSet col = seg(COL);	{
			DataSet imp = col.seg(IMP);	{
				imp.add(COD);imp.add(RAT);
				imp.add(PRF);imp.add(TAX);
				imp.add(EMP); } 
			DataSet exp = col.seg(EXP);	{
				exp.add(COD);exp.add(RAT);
				exp.add(PRF);exp.add(TAX);
				exp.add(EMP); } 
		}

		DataSet dec = seg(DEC);	{
			dec.add(NOM);dec.add(KEY);
			dec.add(TIT);dec.add(VEC); }

		DataSet reg = seg(REG);	 {
			reg.add(NOM);reg.add(KEY);
			reg.add(TIT);reg.add(VEC);
			reg.add(NUM);reg.add(WRD);
			DataSet det = reg.seg(DET);	 {
				det.add(TIT);det.add(KEY);
				det.add(COM);det.add(REF);
				det.add(DOC); } 
		} 

		DataSet res = seg(RES);	 {
			res.add(TIT);res.add(KEY);
			res.add(COM);res.add(REF);
			res.add(DOC); } 

		// Most verification rules are bound inside TAX. R_CleanTaxe, R_PrfCty, R_DecPrc and
		// R_VAL_Cur all watch its fields, and its numbered LIN items are attached later, after the
		// rest of the model.
		DataSet tax = seg(TAX); {
			DataSet com = tax.seg(COM); {
				com.add(COD);com.add(DSC);}
			DataSet cus = tax.seg(CUS); {
				cus.add(COD);cus.add(VAL);
				DataSet adt = cus.seg(ADT);	{
					adt.add(COD);adt.add(DSC);}
				cus.add(DSC); }
			DataSet cty = tax.seg(CTY); {
				cty.add(COD);cty.add(DSC);
				DataSet expt = cty.seg(EXPT);	{
					expt.add(COD);expt.add(DSC);}
			}
			DataSet cur = tax.seg(CUR);	{
				cur.add(COD);cur.add(DSC);}
			tax.add(INV);tax.add(RAT);tax.add(REF);
			DataSet prf = tax.seg(PRF);	{
				prf.add(COD);prf.add(DSC);}
			tax.add(WGT);
			// TYP.DEC and TYP.PRC are the two fields that R_DecPrc watches, together with
			// TAX.CUS.COD.
			DataSet typ = tax.seg(TYP);	{
				typ.add(DEC);typ.add(PRC);}
			DataSet sts = tax.seg(STS); {
				// Reassigns the local uom to a new TAX.STS.UOM segment. The top-level UOM built
				// earlier keeps its COD1..NAM3 fields, and the adds that follow go only to this
				// new segment.
				uom = sts.seg(UOM);	{
					uom.add(COD);uom.add(DSC);}			
				sts.add(UNT); 
				sts.add(UNT1); 
				sts.add(UNT2); 

				sts.add(UOM1); 
				sts.add(UOM2); 
			}
			tax.add(FLG); 
			tax.add(TOT);
			tax.add(PRE);
		}

		DataSet gen = seg(GEN);	{
			gen.add(FLD);}

		add(SIM);add(IND);add(TMP);add(FLG_EXECUTE);add(FLG);

		DataSet maj = seg(MAJ);
		{
			// Reassigns uom again, now to MAJ.UOM with ST1..ST3. The TAX.STS.UOM segment above is
			// unaffected.
			uom = maj.seg(UOM);	{
				uom.add(ST1);uom.add(ST2);uom.add(ST3);}

			maj.add(NOT);maj.add(MKT);maj.add(RUL);


			// TXE and VAL below must list the same T01..T15 names. R_CheckTaxValues, bound to VAL,
			// looks up the TXE field by the name of the VAL field that fired, then enables or
			// disables it.
			DataSet txe = maj.seg(TXE);	{
				txe.add(T01);
				txe.add(T02);
				txe.add(T03);
				txe.add(T04);
				txe.add(T05);
				txe.add(T06);
				txe.add(T07);
				txe.add(T08);
				txe.add(T09);
				txe.add(T10);
				txe.add(T11);
				txe.add(T12);
				txe.add(T13);
				txe.add(T14);
				txe.add(T15);
			}



			DataSet val = maj.seg(VAL);	{
				val.add(T01);
				val.add(T02);
				val.add(T03);
				val.add(T04);
				val.add(T05);
				val.add(T06);
				val.add(T07);
				val.add(T08);
				val.add(T09);
				val.add(T10);
				val.add(T11);
				val.add(T12);
				val.add(T13);
				val.add(T14);
				val.add(T15);
			}
		}

		// The root-level PRC is the process number that R_CheckTax1Mandatory reads with getInt.
		// The values 0, 2 and 3 matter there.
		add(PRC);
		// GCF and the segments after it name their fields with string literals instead of C_Tar
		// constants. OPERATION_DATE is the only date among them.
		DataSet gcf = seg(GCF);	{
			gcf.add("USER_NAME");
			gcf.add("OPERATION_NAME");
			gcf.add("OPERATION_DATE" ).setDateType();
		}

		// Adds numbered LIN items to the TAX segment built earlier, each a DS_Tax given this
		// document. tax is still in scope because its declaration sits outside its brace block.
		tax.numberedItm("LIN" , new DS_Tax(this) );

		DataSet atd = seg(ATD);	{
			// DS_Att receives this document when it is built, as DS_Tax above does.
			atd.numberedItm("DOC",new DS_Att(this)); }
		DataSet tar = seg(TAR);	 {
			tar.add(ATT);}

		DataSet criteria=seg(CRITERIA);
		{
			// Under CRITERIA, the COD segment holds one STA/END pair, while HSC holds three STA
			// and three END fields.
			DataSet criteriaValidDate=criteria.seg(COD);
			{
				criteriaValidDate.add(STA);
				criteriaValidDate.add(END);
			}
			DataSet criteriaHscod=criteria.seg(HSC);
			{
				criteriaHscod.add(STA);
				criteriaHscod.add(STA1);
				criteriaHscod.add(STA2);
				criteriaHscod.add(END);
				criteriaHscod.add(END1);
				criteriaHscod.add(END2);
			}
		}


		DataSet printType=seg(PRT); {
			printType.add("VWR");
			printType.add("MAL");
		}

		DataSet printTaxes=seg(PTX);
		{	printTaxes.add("ALL");
		 	printTaxes.add("ACT");
		}

		DataSet printDesign=seg(PDN);
		{
			printDesign.add("COL");
			printDesign.add("WHT");
		}

			
		DataSet trc=seg(TRC);
		{
			trc.add("RS1");
			trc.add("RS2");
			trc.add("RS3");
			trc.add("RS4");
			trc.add("RS5");
			trc.add("RS6");
			trc.add("RS7");
		}
		
		DataSet inf=seg(INF);
		{
			inf.add("PRB");
			inf.add("LBR");
			inf.add("MP5");
			inf.add("TVA");			
		}

		
   }


	/**
	 * The finder for this document takes its size and result-table look from F_Tar.
	 */
	public void define_FinderModel()	{
		define_Finder(new F_Tar());}

	public void define_ReferenceModel()	{}

	/**
	 * Each call pairs a table name with its event name. The same 21 table names reappear in
	 * define_ClientBusinessRule, one KR_HTSetDate rule each.
	 */
	public void define_HistorizeModel()	{

		define_Ht("UN_CTY_TAB","CTY_TAB_EVENT");
		define_Ht(             "UN_ATD_TAB","ATD_TAB_EVENT");
		define_Ht(             "UN_CUR_TAB","CUR_TAB_EVENT");
		define_Ht(             "UN_QUO_TAB","QUO_TAB_EVENT");
		define_Ht(             "UN_UOM_TAB","UOM_TAB_EVENT");
		define_Ht(             "UN_PRF_TAB","PRF_TAB_EVENT");
		define_Ht(             "UN_RAT_TAB","RAT_TAB_EVENT");
		define_Ht(             "UN_TAX_TAB","TAX_TAB_EVENT");
		define_Ht(             "UN_RTX_TAB","RTX_TAB_EVENT");
		define_Ht(             "UN_CP4_TAB","CP4_TAB_EVENT");
		define_Ht(             "UN_CP4_CP3","CP4_CP3_EVENT");
		define_Ht(             "UN_PRF_CTY","PRF_CTY_EVENT");
		define_Ht(             "UN_RUL_TAB","RUL_TAB_EVENT");
		define_Ht(             "UN_TAR_TAB","TAR_TAB_EVENT");
		define_Ht(             "UN_CP3_TAB","CP3_TAB_EVENT");
		define_Ht(             "UN_TAX_TAR","TAX_TAR_EVENT");
		define_Ht(             "UN_MRK_TAB","MRK_TAB_EVENT");
		define_Ht(             "UN_NOT_TAB","NOT_TAB_EVENT");
		define_Ht(             "UN_MOD_TAB","MOD_TAB_EVENT");
		define_Ht(            "TAXATION_RULES","TAXATION_RULES_EVENT");
		define_Ht(            "UN_TAR_COL","TAR_COL_EVENT");

	}

	/**
	 * Adds R_Init_Doc on document init, then gives the three note code fields CSE, CCH and COT a
	 * NoteBinder finder with the arguments "code" and "National Tariff". Each finder is
	 * initialised by R_Init_Finder_Historized with IDE.DAT. define_ClientBusinessRule calls this
	 * method after its tax rules.
	 */
	public void define_AttachedFinderRule() {
		addRule( new R_Init_Doc() , KernelEventConstants.DOCUMENT_INIT );

		ds( NOT ).de( CSE ).setAttachedFinder( "NoteBinder", "code", "National Tariff" );
		// The rule goes onto the finder set on the line before, so each setAttachedFinder and
		// getAttachedFinder pair stays together and in this order.
		ds( NOT ).de( CSE ).getAttachedFinder().addRule( new  R_Init_Finder_Historized(ds( IDE ).de( DAT )));

		ds( NOT ).de( CCH ).setAttachedFinder( "NoteBinder", "code", "National Tariff" );
		ds( NOT ).de( CCH ).getAttachedFinder().addRule( new  R_Init_Finder_Historized(ds( IDE ).de( DAT )));

		ds( NOT ).de( COT ).setAttachedFinder( "NoteBinder", "code", "National Tariff" );
		ds( NOT ).de( COT ).getAttachedFinder().addRule( new  R_Init_Finder_Historized(ds( IDE ).de( DAT )));
	}

	/**
	 * Binds DATA_VERIFY rules in this sequence: one KR_HTSetDate per historized table on IDE.DAT,
	 * the tax-segment rules, the attached finders, the Taxe 1 check, the note-group checks and the
	 * currency rule.
	 */
	public void define_ClientBusinessRule()	{

		// Each KR_HTSetDate gets this document, one historized table name and the TMP field. All
		// 21 are bound to IDE.DAT, so they run on that field's DATA_VERIFY event.
		KR_HTSetDate date = new KR_HTSetDate(this, "UN_CTY_TAB",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date, KernelEventConstants.DATA_VERIFY  );

		KR_HTSetDate date1 = new KR_HTSetDate(this, "UN_ATD_TAB",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date1, KernelEventConstants.DATA_VERIFY );

		KR_HTSetDate date2 = new KR_HTSetDate(this, "UN_CUR_TAB",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date2, KernelEventConstants.DATA_VERIFY );

		KR_HTSetDate date3 = new KR_HTSetDate(this, "UN_QUO_TAB",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date3, KernelEventConstants.DATA_VERIFY );

		KR_HTSetDate date4 = new KR_HTSetDate(this, "UN_UOM_TAB",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date4, KernelEventConstants.DATA_VERIFY );


		KR_HTSetDate date5 = new KR_HTSetDate(this, "UN_PRF_TAB",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date5, KernelEventConstants.DATA_VERIFY );

		KR_HTSetDate date6 = new KR_HTSetDate(this, "UN_RAT_TAB",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date6, KernelEventConstants.DATA_VERIFY );

		KR_HTSetDate date7 = new KR_HTSetDate(this, "UN_TAX_TAB",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date7, KernelEventConstants.DATA_VERIFY );

		KR_HTSetDate date8 = new KR_HTSetDate(this, "UN_RTX_TAB",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date8, KernelEventConstants.DATA_VERIFY );

		KR_HTSetDate date9 = new KR_HTSetDate(this, "UN_CP4_TAB",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date9, KernelEventConstants.DATA_VERIFY );

		KR_HTSetDate date10 = new KR_HTSetDate(this, "UN_CP4_CP3",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date10, KernelEventConstants.DATA_VERIFY );

		KR_HTSetDate date11 = new KR_HTSetDate(this, "UN_PRF_CTY",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date11, KernelEventConstants.DATA_VERIFY );

		KR_HTSetDate date12 = new KR_HTSetDate(this, "UN_RUL_TAB",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date12, KernelEventConstants.DATA_VERIFY );

		KR_HTSetDate date13 = new KR_HTSetDate(this, "UN_TAR_TAB",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date13, KernelEventConstants.DATA_VERIFY );

		KR_HTSetDate date14 = new KR_HTSetDate(this, "UN_TAR_COL",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date14, KernelEventConstants.DATA_VERIFY );

		KR_HTSetDate date15 = new KR_HTSetDate(this, "UN_CP3_TAB",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date15, KernelEventConstants.DATA_VERIFY );

		KR_HTSetDate date16 = new KR_HTSetDate(this, "UN_TAX_TAR",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date16, KernelEventConstants.DATA_VERIFY );

		KR_HTSetDate date17 = new KR_HTSetDate(this, "TAXATION_RULES",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date17, KernelEventConstants.DATA_VERIFY );


		KR_HTSetDate date18 = new KR_HTSetDate(this, "UN_MRK_TAB",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date18, KernelEventConstants.DATA_VERIFY );

		KR_HTSetDate date19 = new KR_HTSetDate(this, "UN_NOT_TAB",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date19, KernelEventConstants.DATA_VERIFY );

		KR_HTSetDate date20 = new KR_HTSetDate(this, "UN_MOD_TAB",de(TMP)  ); 
        ds(IDE).de(DAT).addRule( date20, KernelEventConstants.DATA_VERIFY );


		// TAX.CTY.COD and TAX.PRF.COD each get their own R_PrfCty instance, and both also receive
		// R_CleanTaxe below.
		ds(TAX).ds(CTY).de(COD).addRule( new R_PrfCty() , KernelEventConstants.DATA_VERIFY );
		ds(TAX).ds(PRF).de(COD).addRule( new R_PrfCty() , KernelEventConstants.DATA_VERIFY );

		// R_CleanTaxe is bound to the TAX data set itself, to many fields under it and to IDE.DAT.
		// Each binding gets a new instance.
		ds(TAX).addRule( new R_CleanTaxe() , KernelEventConstants.DATA_VERIFY );
		ds(TAX).ds(COM).de(COD).addRule( new R_CleanTaxe() , KernelEventConstants.DATA_VERIFY );
		ds(IDE).de(DAT).addRule( new R_CleanTaxe() , KernelEventConstants.DATA_VERIFY );

		ds(TAX).ds(CUS).de(COD).addRule( new R_CleanTaxe() , KernelEventConstants.DATA_VERIFY );

		ds(TAX).ds(TYP).de(DEC).addRule( new R_CleanTaxe() , KernelEventConstants.DATA_VERIFY );


		ds(TAX).ds(CUS).ds(ADT).de(COD).addRule( new R_CleanTaxe() , KernelEventConstants.DATA_VERIFY );

		ds(TAX).ds(CTY).de(COD).addRule( new R_CleanTaxe() , KernelEventConstants.DATA_VERIFY );

		ds(TAX).ds(PRF).de(COD).addRule( new R_CleanTaxe() , KernelEventConstants.DATA_VERIFY );

		ds(TAX).ds(CUR).de(COD).addRule( new R_CleanTaxe() , KernelEventConstants.DATA_VERIFY );

		ds(TAX).ds(CUS).de(VAL).addRule( new R_CleanTaxe() , KernelEventConstants.DATA_VERIFY );

		ds(TAX).de( RAT ).addRule( new R_CleanTaxe() , KernelEventConstants.DATA_VERIFY );
		ds(TAX).de( WGT ).addRule( new R_CleanTaxe() , KernelEventConstants.DATA_VERIFY );
		
		ds(TAX).ds( STS ).de( UNT ).addRule( new R_CleanTaxe() , KernelEventConstants.DATA_VERIFY );
		ds(TAX).ds( STS ).ds( UOM ).de( COD ).addRule( new R_CleanTaxe() , KernelEventConstants.DATA_VERIFY );


		// Bound to the VAL data set rather than to one field. R_CheckTaxValues takes the field
		// from the event, so any of T01..T15 under MAJ.VAL can trigger it.
		ds(MAJ).ds(VAL).addRule(new R_CheckTaxValues(), KernelEventConstants.DATA_VERIFY);

		// One R_DecPrc class watches TAX.CUS.COD and both TYP fields, DEC and PRC.
		ds(TAX).ds(CUS).de(COD).addRule(new R_DecPrc(), KernelEventConstants.DATA_VERIFY);
		ds(TAX).ds(TYP).de(PRC).addRule(new R_DecPrc(), KernelEventConstants.DATA_VERIFY);
		ds(TAX).ds(TYP).de(DEC).addRule(new R_DecPrc(), KernelEventConstants.DATA_VERIFY);


		define_AttachedFinderRule();

        // Bound to T01 alone. When it runs, it reads SPT.STS and PRC from the document.
        ds(MAJ).ds(TXE).de(T01).addRule( new R_CheckTax1Mandatory(), KernelEventConstants.DATA_VERIFY);



        // Each note group (CHP2/CCH/DCH, SEC2/CSE/DSE, OTH/COT/DOT) gets an R_NoteCodeMandatory on
        // all three of its fields. Each is built with the group's fields in the same order, so
        // editing any one of them checks the whole group.
        ds(NOT).de(CHP2).addRule( new R_NoteCodeMandatory(ds(NOT).de(CHP2),ds(NOT).de(CCH),ds(NOT).de(DCH)) , KernelEventConstants.DATA_VERIFY );
        ds(NOT).de(SEC2).addRule( new R_NoteCodeMandatory(ds(NOT).de(SEC2),ds(NOT).de(CSE),ds(NOT).de(DSE)) , KernelEventConstants.DATA_VERIFY );
        ds(NOT).de(OTH).addRule( new R_NoteCodeMandatory(ds(NOT).de(OTH),ds(NOT).de(COT),ds(NOT).de(DOT)) , KernelEventConstants.DATA_VERIFY );
        ds(NOT).de(COT).addRule( new R_NoteCodeMandatory(ds(NOT).de(OTH),ds(NOT).de(COT),ds(NOT).de(DOT)) , KernelEventConstants.DATA_VERIFY );
        ds(NOT).de(DOT).addRule( new R_NoteCodeMandatory(ds(NOT).de(OTH),ds(NOT).de(COT),ds(NOT).de(DOT)) , KernelEventConstants.DATA_VERIFY );

        ds(NOT).de(CSE).addRule( new R_NoteCodeMandatory(ds(NOT).de(SEC2),ds(NOT).de(CSE),ds(NOT).de(DSE)) , KernelEventConstants.DATA_VERIFY );
        ds(NOT).de(DSE).addRule( new R_NoteCodeMandatory(ds(NOT).de(SEC2),ds(NOT).de(CSE),ds(NOT).de(DSE)) , KernelEventConstants.DATA_VERIFY );

        ds(NOT).de(CCH).addRule( new R_NoteCodeMandatory(ds(NOT).de(CHP2),ds(NOT).de(CCH),ds(NOT).de(DCH)) , KernelEventConstants.DATA_VERIFY );
        ds(NOT).de(DCH).addRule( new R_NoteCodeMandatory(ds(NOT).de(CHP2),ds(NOT).de(CCH),ds(NOT).de(DCH)) , KernelEventConstants.DATA_VERIFY );



		// R_VAL_Cur is a second rule on TAX.CUR.COD, which already carries R_CleanTaxe.
		ds(TAX).ds(CUR).de(COD).addRule( new R_VAL_Cur() , KernelEventConstants.DATA_VERIFY );
	}

}
