/*
 * Stand-in for the kernel's table editor: checks or sets one cell of a new row. A verifier
 * rejects the row by throwing IllegalArgumentException with its message.
 */
package so.hte;

public interface CellVerifierRule {
	void verify(Object object, RestrictedDataPage dataModel, int row, int column);
}
