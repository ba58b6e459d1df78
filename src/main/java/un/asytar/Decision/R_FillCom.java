/*
 * When the IDE comment is verified, this rule fires DEL_COM_COD for each item of COM_COD, from the
 * last one down. It then writes each whitespace-separated word into items 1, 2 and so on. For
 * example, "a b" sets item 1 to a and item 2 to b.
 */
package un.asytar.Decision;

import java.util.StringTokenizer;

import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_FillCom extends Rule implements C_Dec {

	public void apply(KernelEvent e) {
		D_Dec doc = (D_Dec)e.getDataField().getDocument();
		String s = doc.ds(IDE).de(COM).getString("");
		StringTokenizer st = new StringTokenizer(s);
		int i = 0;

		KNumberedSubDataSet sds = (KNumberedSubDataSet)doc.ds(COM_COD);
		for (int j = sds.countDocuments(); j >= 1; j--)
			doc.fire(new KernelEvent(sds.at(j), DEL_COM_COD));

		while (st.hasMoreTokens()) {
			i++;
			sds.at(i).de(COD).setString(st.nextToken());
		}
	}
}
