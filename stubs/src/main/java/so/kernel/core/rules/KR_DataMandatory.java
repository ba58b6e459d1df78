/*
 * Stand-in for the document kernel: "NAME is mandatory" on an enabled blank field.
 */
package so.kernel.core.rules;

import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public class KR_DataMandatory extends Rule {
	private static final KR_DataMandatory INSTANCE = new KR_DataMandatory();

	public static KR_DataMandatory sharedInstance() {
		return INSTANCE;
	}

	protected void apply(KernelEvent e) {
		DataField d = e.getDataField();
		if (d != null && d.isEnabled() && d.getString("").trim().isEmpty())
			setError(d, d.getHumanName() + " is mandatory", KernelEventConstants.DATA_VERIFY);
	}
}
