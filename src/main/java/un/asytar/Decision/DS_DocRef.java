/*
 * One numbered item of the Decision DOC_COD list, with one COD element that R_FillRef sets to a
 * single word of the REF text. Reference lookups go to the owning document, and that link is
 * carried through desktop save and load because the field is transient.
 */
package un.asytar.Decision;

import java.io.IOException;

import so.kernel.core.DefaultReferenceModel;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.persistence.DesktopInputStream;
import so.kernel.core.persistence.DesktopOutputStream;

public class DS_DocRef extends KNumberedSubDocument implements C_Dec {

	public DS_DocRef(KDocument doc) {
		this();
		this.doc = doc;
	}
	
	public DS_DocRef() {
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
		// The owning document is written after the superclass state, and loadDesktop reads it back
		// in the same order.
		sos.writeObject(doc);
	}

	public void loadDesktop(DesktopInputStream sis) throws IOException, ClassNotFoundException {
		super.loadDesktop(sis);
		doc = (KDocument)sis.readObject();
	}
	
	/**
	 * Stays null after the no-argument constructor until loadDesktop restores it.
	 */
	private transient KDocument doc = null;
}
