/*
 * One numbered item of the Decision KEY_COD list, whose COD element receives one keyword split
 * from the IDE keyword text by R_FillKey. It sends reference lookups to its owning document and
 * keeps that transient link alive across desktop save and load.
 */
package un.asytar.Decision;

import java.io.IOException;

import so.kernel.core.DefaultReferenceModel;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.persistence.DesktopInputStream;
import so.kernel.core.persistence.DesktopOutputStream;

public class DS_Keyw extends KNumberedSubDocument implements C_Dec {

	public DS_Keyw(KDocument doc) {
		this();
		this.doc = doc;
	}
	
	public DS_Keyw() {
		super();
	}

	public void define_DataModel() {
		add(COD);
	}

	public boolean isEmpty() {
		return false;
	}

	public void define_ClientBusinessRule() {
	}
	
    public final DefaultReferenceModel ref(String name) {
        return doc.ref(name);
    }

	public void saveDesktop(DesktopOutputStream sos) throws IOException {
		super.saveDesktop(sos);
		sos.writeObject(doc);
	}

	public void loadDesktop(DesktopInputStream sis) throws IOException, ClassNotFoundException {
		super.loadDesktop(sis);
		// Reads the document back in the order saveDesktop wrote it, after the superclass state.
		doc = (KDocument)sis.readObject();
	}
	
	/**
	 * Transient, so the desktop methods above are the only path that keeps it.
	 */
	private transient KDocument doc = null;
}
