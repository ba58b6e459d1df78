/*
 * Stand-in for the document kernel: the root of a document's data tree, with its operation, its
 * link to the stand-in server, its finder, its historized tables and its desktop save and load.
 */
package so.kernel.core;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import so.kernel.core.persistence.DesktopInputStream;
import so.kernel.core.persistence.DesktopOutputStream;
import so.kernel.server.Server;

public abstract class Document extends DataSet {
	private String operationClassName = "New";
	private Operation startedOperation = new Operation("New");
	private Server server;
	private FinderInfo finderInfo;
	private final Map<String, DefaultReferenceModel> references = new HashMap<String, DefaultReferenceModel>();
	private final Map<String, Date> tableDates = new LinkedHashMap<String, Date>();
	private boolean askUser = true;

	protected Document(String rootTag) {
		this.name = rootTag;
	}

	/** The operation the document was opened under. */
	public static class Operation {
		private final String name;

		public Operation(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	/** Attaches the document to the server under an operation class and operation. */
	public void attach(Server server, String operationClass, String operation) {
		this.server = server;
		this.operationClassName = operationClass;
		this.startedOperation = new Operation(operation);
	}

	public Server getTransaction() {
		return server;
	}

	public TransactionEvent applyMiddleEvent(int code, DataSet data) {
		if (server == null) return new TransactionEvent(new IllegalStateException("No transaction"));
		return server.applyMiddleEvent(this, code, data);
	}

	public String getOperationClassName() {
		return operationClassName;
	}

	public Operation getStartedOperation() {
		return startedOperation;
	}

	/** Dispatches the event from its source node, or from the document. */
	public void fire(KernelEvent e) {
		Data from = e.getSource() instanceof Data ? (Data) e.getSource() : this;
		from.dispatch(e);
	}

	public void setFinderInfo(FinderInfo finderInfo) {
		finderInfo.define();
		this.finderInfo = finderInfo;
	}

	public void define_Finder(FinderInfo finderInfo) {
		setFinderInfo(finderInfo);
	}

	public FinderInfo getFinderInfo() {
		return finderInfo;
	}

	public DefaultReferenceModel ref(String name) {
		return references.get(name);
	}

	public void define_Ht(String table, String event) {
		if (!tableDates.containsKey(table)) tableDates.put(table, null);
	}

	/** Sets the date at which this document reads a historized table. */
	public void setTableDate(String table, Date date) {
		tableDates.put(table, date);
	}

	public Date getTableDate(String table) {
		return tableDates.get(table);
	}

	public void donotAskUser(boolean dontAsk) {
		askUser = !dontAsk;
	}

	public boolean isAskUser() {
		return askUser;
	}

	/** Writes every field's content and each list's items. */
	public void saveDesktop(DesktopOutputStream sos) throws IOException {
		sos.writeContents(this);
	}

	public void loadDesktop(DesktopInputStream sis) throws IOException, ClassNotFoundException {
		sis.readContents(this);
	}
}
