/*
 * Stand-in for the document kernel: the server's answer to a middle event.
 */
package so.kernel.core;

public class TransactionEvent {
	private final DataSet result;
	private final Exception exception;

	public TransactionEvent(DataSet result) {
		this.result = result;
		this.exception = null;
	}

	public TransactionEvent(Exception exception) {
		this.result = null;
		this.exception = exception;
	}

	public DataSet getResult() {
		return result;
	}

	public Exception getException() {
		return exception;
	}
}
