/*
 * Stand-in for the document kernel: one finder criterion, a value and an operation, with an
 * alternative joined by OR.
 */
package so.kernel.core;

public class FindItemStructure {
	private Object firstValue;
	private int operation;
	private FindItemStructure orStatement;

	public FindItemStructure() {
	}

	public FindItemStructure(FindItemStructure other) {
		this.firstValue = other.firstValue;
		this.operation = other.operation;
	}

	public void setFirstValue(Object value) {
		this.firstValue = value;
	}

	public Object getFirstValue() {
		return firstValue;
	}

	public void setOperation(int operation) {
		this.operation = operation;
	}

	public int getOperation() {
		return operation;
	}

	public void setOrStatement(FindItemStructure orStatement) {
		this.orStatement = orStatement;
	}

	public FindItemStructure getOrStatement() {
		return orStatement;
	}
}
