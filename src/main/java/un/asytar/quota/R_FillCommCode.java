/*
 * Moves a value waiting in TMP into COD of the data set given at construction, then empties TMP. A
 * blank TMP leaves both untouched.
 */
package un.asytar.quota;

import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_FillCommCode extends Rule implements C_Quota {

	private DataSet dataSet;

	public R_FillCommCode(DataSet dataSet) {
		this.dataSet = dataSet;
	}
	
	@Override
	protected void apply(KernelEvent kernelevent) {
		if(dataSet.de("TMP").getString("").equals(""))
		{
			return;
		}
		dataSet.de("COD").tryToSetContent(dataSet.de("TMP").getContentString());
		dataSet.de("TMP").tryToSetContent(null);
	}
}
