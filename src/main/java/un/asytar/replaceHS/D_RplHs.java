/*
 * HS code replacement document keyed by INSTANCE_ID, with a user reference, valid date, language
 * and a numbered CUR list of DS_HS rows; F_HS.finder supplies its search screen. It historizes the
 * currency, tariff and exchange rate tables, each with its event table, and three KR_HTSetDate
 * rules tie each of those tables to the valid date's verify. R_Init_Doc runs at document init and
 * R_ControlStars on whole-document verify, and the reference and valid date are mandatory.
 */
package un.asytar.replaceHS;

import so.kernel.core.DataField;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.rules.KR_DataMandatory;
import so.kernel.core.rules.KR_HTSetDate;

public class D_RplHs extends KDocument implements C_RplHs {

    public D_RplHs()  {
        super("Currency Document");
    }

    //--- Main DataModel ---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    public void define_DataModel(){

        //--- Primary Key Attributes --------------------------------------------------------------------------------------------------
        key (INSTANCE_ID);
        //--- Reference from user ----------------------------------------------------------------------------------------------------
        add (REF);

        add(VDAT);//valid date
        add(LNG);
        // Passing this gives each DS_HS row the owner link that its init rule receives.
        numberedItm(CUR, new DS_HS(this));

    }


    //--- Finder Functionality ---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    public void define_FinderModel() {define_Finder(F_HS.finder);}

//--- Reference Functionality ---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    
    public void define_ReferenceModel() {}


    //--- History Functionalities ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    public void define_HistorizeModel(){

        //Currency Table
        define_Ht(CUR_TAB, CUR_TAB_EVENT);

        //HS tar Table
        define_Ht(TAR_TAB, TAR_TAB_EVENT);

        //Exchange Rate Table
        define_Ht(RAT_TAB, RAT_TAB_EVENT);
    }

    //--- Business Rules within Document --------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    public void define_ClientBusinessRule(){

        //Fill in the date when we enter new doctument
        addRule (new R_Init_Doc(),  KernelEventConstants.DOCUMENT_INIT);
        
        // Bound to DOCUMENT_VERIFY, not to any field's DATA_VERIFY.
        addRule (new R_ControlStars(), KernelEventConstants.DOCUMENT_VERIFY);        
        
        
        //Brules on main document
        de(REF).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
        // REF and VDAT are each mandatory on their own DATA_VERIFY; VDAT also carries the three
        // history date rules below.
        de(VDAT).addRule (KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);


        //Setting Rules for History Tables

        KR_HTSetDate ht = new KR_HTSetDate(this, CUR_TAB, new DataField());
        // Each KR_HTSetDate is built for one of the three tables named in define_HistorizeModel,
        // each with its own new DataField, and all three are attached to VDAT's DATA_VERIFY.
        de(VDAT).addRule (ht, KernelEventConstants.DATA_VERIFY);
        KR_HTSetDate ht1 = new KR_HTSetDate(this, RAT_TAB, new DataField());
        de(VDAT).addRule (ht1, KernelEventConstants.DATA_VERIFY);
        KR_HTSetDate ht2 = new KR_HTSetDate(this, TAR_TAB, new DataField());
        de(VDAT).addRule (ht2, KernelEventConstants.DATA_VERIFY);
    }

}
