/*
 * Stand-in for the document kernel: a document the host defines after construction, data model,
 * references, history, finder, then rules (never from a constructor, since subclass fields must be
 * set first).
 */
package so.kernel.core;

public abstract class KDocument extends Document {

	public KDocument(String rootTag) {
		super(rootTag);
	}

	/** What the host calls once the document is constructed. */
	public void define() {
		define_DataModel();
		define_ReferenceModel();
		define_HistorizeModel();
		define_FinderModel();
		define_ClientBusinessRule();
	}

	public void define_DataModel() {
	}

	public void define_ReferenceModel() {
	}

	public void define_HistorizeModel() {
	}

	public void define_FinderModel() {
	}

	public void define_ClientBusinessRule() {
	}
}
