/*
 * Stand-in for the document kernel: a finder attached to a field. Preparing it runs its rules on a
 * PrepareAttachedFinderEvent over a fresh FinderInfo; importing a result runs them on an
 * AttachedFinderImportEvent.
 */
package so.kernel.core;

import java.util.ArrayList;
import java.util.List;

import so.kernel.core.events.AttachedFinderImportEvent;
import so.kernel.core.events.PrepareAttachedFinderEvent;

public class AttachedFinder {
	private final DataField field;
	private final String finder;
	private final List<RuleInterface> rules = new ArrayList<RuleInterface>();

	AttachedFinder(DataField field, String finder, String column, String title) {
		this.field = field;
		this.finder = finder;
	}

	public void addRule(RuleInterface rule) {
		rules.add(rule);
	}

	public String getFinderName() {
		return finder;
	}

	public FinderInfo prepare() {
		FinderInfo info = new FinderInfo();
		PrepareAttachedFinderEvent e = new PrepareAttachedFinderEvent(field, info);
		for (RuleInterface r : rules) r.execute(e);
		return info;
	}

	public void importResult(DataSet resultDoc) {
		AttachedFinderImportEvent e = new AttachedFinderImportEvent(field, resultDoc);
		for (RuleInterface r : rules) r.execute(e);
	}
}
