/*
 * Stand-in for the document kernel: an event with its source node and code.
 */
package so.kernel.core;

public class KernelEvent {
	private final Object source;
	private final int code;

	public KernelEvent(Object source, int code) {
		this.source = source;
		this.code = code;
	}

	public KernelEvent(int code) {
		this(null, code);
	}

	public Object getSource() {
		return source;
	}

	public int getCode() {
		return code;
	}

	public DataField getDataField() {
		return source instanceof DataField ? (DataField) source : null;
	}

	public Object getData() {
		return source;
	}
}
