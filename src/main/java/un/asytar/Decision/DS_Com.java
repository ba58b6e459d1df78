/*
 * One numbered item of the Decision COM_COD list, holding a single COD element that R_FillCom
 * fills with one word of the comment text. It keeps a transient link to the owning document, sends
 * reference lookups to it, and saves and restores that link with the desktop state.
 */
package un.asytar.Decision;

import java.io.IOException;

import so.kernel.core.DefaultReferenceModel;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.persistence.DesktopInputStream;
import so.kernel.core.persistence.DesktopOutputStream;

public class DS_Com extends KNumberedSubDocument implements C_Dec {

	public DS_Com(KDocument doc) {
		this();
		this.doc = doc;
	}
	
	public DS_Com() {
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
		// This read must mirror saveDesktop: superclass state first, then the document object.
		doc = (KDocument)sis.readObject();
	}
	
	/**
	 * Set only by the one-argument constructor or loadDesktop, so ref fails while it is still
	 * null.
	 */
	private transient KDocument doc = null;
}
