/*
 * Stand-in for the document kernel: a business rule. Running it drops the messages it set before
 * for the same triggering node, then calls apply; setError records messages on fields.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.Arrays;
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
		for (DataField f : destination.getDataFields()) f.addMessage(this, trigger, message);
	}

	public void setError(MessageDestination destination, String message, MessageDestination source) {
		setError(destination, message, 0);
	}

	public void setError(MessageDestination destination, String message, MessageDestination source, int code) {
		setError(destination, message, code);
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
