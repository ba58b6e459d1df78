/*
 * One row of D_Reg's KEY_COD list, holding a single keyword in COD as R_FillKey writes it. A
 * transient link to the owning document serves ref; saveDesktop writes it after the row's own
 * state, and loadDesktop reads it back in that order.
 */
package un.asytar.regulation;

import java.io.IOException;

import so.kernel.core.DefaultReferenceModel;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.persistence.DesktopInputStream;
import so.kernel.core.persistence.DesktopOutputStream;

public class DS_Keyw extends KNumberedSubDocument implements C_Reg {

    public DS_Keyw(KDocument doc) {
        this();
        this.doc = doc;
    }

    public DS_Keyw() { 
    }

    public void define_DataModel() {
       add(COD);
    }

    /**
     * Always false, so a row with a blank COD still counts as filled.
     */
    public boolean isEmpty() {
       return false ;
    }

    public void define_ClientBusinessRule() {
    }

    public final DefaultReferenceModel ref(String name) {
        return doc.ref(name);
    }

    @Override
    public void saveDesktop(DesktopOutputStream sos) throws IOException {
        super.saveDesktop(sos);
        sos.writeObject(doc);
    }

    @Override
    public void loadDesktop(DesktopInputStream sis) throws IOException, ClassNotFoundException {
        super.loadDesktop(sis);
        doc = (KDocument)sis.readObject();
    }

    private transient KDocument doc = null;
}
