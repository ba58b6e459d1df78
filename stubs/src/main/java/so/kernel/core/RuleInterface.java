/*
 * Stand-in for the document kernel: what runs when an event reaches a node holding the rule.
 */
package so.kernel.core;

public interface RuleInterface {
	void execute(KernelEvent e);
}
