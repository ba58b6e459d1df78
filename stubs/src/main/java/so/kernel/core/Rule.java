/*
 * Stand-in for the document kernel: a business rule. Running it drops the messages it set before
 * for the same triggering node, and those a rule of its class set with that node among their
 * sources, then calls apply; setError records messages on fields.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class Rule implements RuleInterface {
	private Object trigger;

	protected abstract void apply(KernelEvent e);

	public void execute(KernelEvent e) {
		Object before = trigger;
		trigger = e.getSource();
		if (trigger instanceof Data) {
			List<DataField> all = new ArrayList<DataField>();
			((Data) trigger).root().collectFields(all);
			for (DataField f : all) f.dropMessages(this, trigger);
		}
		try {
			apply(e);
		} finally {
			trigger = before;
		}
	}

	public void setError(MessageDestination destination, String message, int code) {
		setError(destination, message, null, code);
	}

	public void setError(MessageDestination destination, String message, MessageDestination source) {
		setError(destination, message, source, 0);
	}

	/** Records the message on each field of the destination, with the source fields it was set from. */
	public void setError(MessageDestination destination, String message, MessageDestination source, int code) {
		List<DataField> sources = source == null ? Collections.<DataField>emptyList() : source.getDataFields();
		for (DataField f : destination.getDataFields()) f.addMessage(this, trigger, message, sources);
	}

	public void setError(MessageDestination destination, String message, KernelEvent e) {
		setError(destination, message, 0);
	}

	public MessageDestination getList(final MessageDestination[] destinations) {
		return new MessageDestination() {
			public List<DataField> getDataFields() {
				List<DataField> out = new ArrayList<DataField>();
				for (MessageDestination d : Arrays.asList(destinations))
					if (d != null) out.addAll(d.getDataFields());
				return out;
			}
		};
	}
}
