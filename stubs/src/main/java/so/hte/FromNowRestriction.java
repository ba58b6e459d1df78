/*
 * Stand-in for the kernel's table editor: a validity restriction of the editor's rows, recorded
 * and not applied.
 */
package so.hte;

public class FromNowRestriction {
	public FromNowRestriction(D_HTE editor) {
	}
}
