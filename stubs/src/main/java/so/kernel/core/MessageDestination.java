/*
 * Stand-in for the document kernel: where a rule's message goes, one field or a list of them.
 */
package so.kernel.core;

import java.util.List;

public interface MessageDestination {
	List<DataField> getDataFields();
}
