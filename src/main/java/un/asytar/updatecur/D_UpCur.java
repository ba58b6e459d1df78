/*
 * Header document for a currency update: instance key, user login and name, validity date, number,
 * language and a numbered list of currency rows. It takes its search layout from F_Cur and
 * registers two historized tables, for currencies and for rates, each with its event table. Client
 * rules fill the header at init, keep rows packed, and make the validity date mandatory with a
 * server-based default.
 */
package un.asytar.updatecur;

import java.util.Calendar;
import java.util.Date;

import so.kernel.core.DataField;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.rules.KR_DataMandatory;
import so.kernel.core.rules.KR_HTSetDate;

import un.asytar.sharedUtils.ServerDate;

public class D_UpCur extends KDocument implements C_UpCur {

    public D_UpCur() {
        super("Currency Document");
    }

    public void define_DataModel() {
    	// variable primaire
    	key(INSTANCE_ID);
    	
    	// variable de valeur
        add(REF);
        add(ULN);
        add(UNAM);
        add(VDAT);
        add(NUM);
        add(LNG);

        // ajout du subdocument
        numberedItm(CUR,new DS_Cur(this));
    }

    public void define_FinderModel(){
    	define_Finder(F_Cur.finder);
    }

    public void define_ReferenceModel() {
    }

    public void define_HistorizeModel() {
    	// ajout des tables historisees
    	define_Ht(CUR_TAB, CUR_TAB_EVENT);
    	define_Ht(RAT_TAB, RAT_TAB_EVENT);
    }

    public void define_ClientBusinessRule() {
    	// Every row change goes through R_GroupTogetherCur, which moves rows to close gaps.
    	ds(CUR).addRule(new R_GroupTogetherCur(),KernelEventConstants.DATA_VERIFY);
    	//on ajoute la regle d'initialisation
    	addRule(new R_Init_Doc(), KernelEventConstants.DOCUMENT_INIT);
        de(VDAT).addRule(KR_DataMandatory.sharedInstance(),KernelEventConstants.DATA_VERIFY);
		Calendar rightNow = Calendar.getInstance();

		ServerDate s_date =new ServerDate();
		s_date.initServerDate(this,null);

		// date de validite par defaut : lendemain de la date serveur
		rightNow.setTimeInMillis( s_date.getTime() );
		// Calendar is lenient by default, so a day past month end rolls over: 31 January plus one
		// becomes day 32, stored as 1 February, and the server time of day is kept.
		int intdays=rightNow.get(Calendar.DAY_OF_MONTH) +1;

		rightNow.set(rightNow.get(Calendar.YEAR),rightNow.get(Calendar.MONTH),intdays);
		de(VDAT).tryToSetContent( new Date((rightNow.getTimeInMillis())));
		de(VDAT).changeOriginalContent();
        // Each KR_HTSetDate binds VDAT to one historized table; the table names are literals equal
        // to CUR_TAB and RAT_TAB.
        KR_HTSetDate t =new KR_HTSetDate(this, "UN_CUR_TAB", new DataField());
		de(VDAT).addRule(t,KernelEventConstants.DATA_VERIFY);
		KR_HTSetDate tr =new KR_HTSetDate(this, "UN_RAT_TAB", new DataField());
		de(VDAT).addRule(tr,KernelEventConstants.DATA_VERIFY);
    }
}
