/*
 * Stand-in for the document kernel: the host's own event codes, kept apart from the project's.
 */
package so.kernel.core;

public interface KernelEventConstants {
	int DATA_VERIFY = -1;
	int DOCUMENT_VERIFY = -2;
	int DOCUMENT_INIT = -3;
	int SUB_DOCUMENT_INIT = -4;
	int PREPARE_ATTACHED_FINDER = -5;
	int ATTACHED_FINDER_IMPORT = -6;
	int IMPOSSIBLE_EVENT = -99;
}
