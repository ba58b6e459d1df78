/*
 * Holds one taxation line and keeps a link to its parent D_Tar. Reference lookups go through that
 * parent. Desktop save writes the parent after the line's own state, and load reads it back in the
 * same order.
 */
package un.asytar.tariff;

import java.io.IOException;

import so.kernel.core.DefaultReferenceModel;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.persistence.DesktopInputStream;
import so.kernel.core.persistence.DesktopOutputStream;

/**
 * Tab:Taxation     Table:Taxation
 */
public class DS_Tax extends KNumberedSubDocument implements C_Tar {

    /**
     * Transient, so the parent is restored only through saveDesktop and loadDesktop.
     */
    private transient D_Tar tar = null;

    public DS_Tax(D_Tar tar) {
        this.tar = tar;
    }

    public DS_Tax() {
    }

    public void define_DataModel() {


        add("COD");
        add("BSE");
        add("RAT");
        add("AMT");

        add("MOP");  //dependent on type
        add("TYP");  //Must be the same as in the father document
        add("MOD");

        setEnabled(false);
    }

    @Override
    public void define_ClientBusinessRule() {
    }

    public boolean isEmpty() {
        // A line counts as empty when COD is blank after trimming.
        return de("COD").getString("").trim().equals("");
    }

    public final DefaultReferenceModel ref(String refName) {
        // The parent must be set first, through the D_Tar constructor or loadDesktop.
        return (tar.ref(refName));
    }

    public void saveDesktop(DesktopOutputStream sos) throws IOException {
        super.saveDesktop(sos);
        sos.writeObject(tar);
    }

    //We have to link with the father document this sub doc.
    public void loadDesktop(DesktopInputStream sis) throws IOException, ClassNotFoundException {
        super.loadDesktop(sis);
        // The parent is read last because saveDesktop writes it last.
        tar = (D_Tar) sis.readObject();
    }
}
