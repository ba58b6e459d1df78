/*
 * One numbered row of a D_MngTar rule-type document, holding a rule's type, name, priority,
 * description and two further fields (DOV, EOV). Name, priority and DOV are mandatory on
 * DATA_VERIFY. The parent document is kept for reference lookups and is written and read alongside
 * the row's own desktop state.
 */
package un.asytar.mngTarRule;

import java.io.IOException;

import so.kernel.core.DefaultReferenceModel;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.persistence.DesktopInputStream;
import so.kernel.core.persistence.DesktopOutputStream;
import so.kernel.core.rules.KR_DataMandatory;

public class DS_MngRulTyp extends KNumberedSubDocument implements C_MngTar
{ 

	private static final long serialVersionUID = 1L;
	/**
	 * Transient, so Java serialization skips it; it is restored only through loadDesktop, and ref
	 * fails while it is null.
	 */
	private transient D_MngTar doc = null; 

    public DS_MngRulTyp(D_MngTar doc)
    {
        this();
        this.doc = doc;
    }
    
    public DS_MngRulTyp()
    {
        super();
    }

    public void define_DataModel()
    { 
    	add(R_TYP);    	
    	add(R_NAM);
    	add(PRY);
    	add(DSC);
    	add(DOV);    	
    	add(EOV);
    }

    /**
     * A row counts as empty when its name is blank after trimming, whatever the other fields hold.
     */
    public boolean isEmpty()
    {
        return (de(R_NAM).getString("").trim().equals(""));
    }

    public void define_ClientBusinessRule()
    {
    	de(R_NAM).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY );
    	de(PRY).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY );
    	de(DOV).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY ); 	
    }
     
    public final DefaultReferenceModel ref(String name)
    {
        return doc.ref(name);
    }
     
    /**
     * The parent is written after the superclass data; loadDesktop must read in this same order.
     */
    public void saveDesktop( DesktopOutputStream sos ) throws IOException
    { 
        super.saveDesktop(sos);
        sos.writeObject(doc); 
    }

    public void loadDesktop( DesktopInputStream sis ) throws IOException,
            ClassNotFoundException
    { 
        super.loadDesktop(sis);
        doc = (D_MngTar) sis.readObject(); 
    } 
}
