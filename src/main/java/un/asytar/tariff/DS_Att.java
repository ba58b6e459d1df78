package un.asytar.tariff;

import java.io.IOException;

import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.persistence.DesktopInputStream;
import so.kernel.core.persistence.DesktopOutputStream;

/**
 * Custom doc. , used to store data for Special taxation tab.
 */
public class DS_Att extends KNumberedSubDocument implements C_Tar {

    /**
     * Creates a new instance of DS_Att
     */
    public DS_Att(D_Tar tar) {
        // Keeps the owning tariff document so it can be written with this sub-document and
        // restored with it.
        this();
        this.tar = tar;
    }

    public DS_Att() {
    }

    public void define_DataModel() {
        add("COD");
        add("NAM");
        add("REF");
        add("DAT");
        add("RUL");
    }

    public void define_ClientBusinessRule() {
    }

    /**
     * A line without a code counts as empty, whatever else it holds.
     */
    public boolean isEmpty() {
        return de("COD").getString("").trim().equals("");
    }

    public void saveDesktop(DesktopOutputStream sos) throws IOException {
        super.saveDesktop(sos);
        sos.writeObject(tar);
    }

    //We have to link with the father document this sub doc.
    public void loadDesktop(DesktopInputStream sis) throws IOException, ClassNotFoundException {
        super.loadDesktop(sis);
        // Must read exactly what saveDesktop wrote after the superclass data, in the same order.
        tar = (D_Tar) sis.readObject();
    }
    /**
     * Transient, so it is restored only through loadDesktop, not by default serialization.
     */
    private transient D_Tar tar = null;
}
