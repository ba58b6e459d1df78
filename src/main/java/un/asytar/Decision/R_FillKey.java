/*
 * When the IDE keywords are verified, this rule sends DEL_KEY_COD for each KEY_COD item, from the
 * last one down. It then puts one word per item, starting at index 1. For example, "x y z" fills
 * items 1 to 3 with x, y and z.
 */
package un.asytar.Decision;

import java.util.StringTokenizer;

import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_FillKey extends Rule implements C_Dec {

	public void apply(KernelEvent e) {
		D_Dec doc = (D_Dec)e.getDataField().getDocument();
		String s = doc.ds(IDE).de(KEY).getString("");
		StringTokenizer st = new StringTokenizer(s);
		int i = 0;

		KNumberedSubDataSet sds = (KNumberedSubDataSet)doc.ds(KEY_COD);
		for (int j = sds.countDocuments(); j >= 1; j--)
			doc.fire(new KernelEvent(sds.at(j), DEL_KEY_COD));
		
		while (st.hasMoreTokens()) {
			i++;
			sds.at(i).de(COD).setString(st.nextToken());
		}
	}
}
