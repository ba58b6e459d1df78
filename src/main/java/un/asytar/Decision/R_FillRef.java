/*
 * When REF is verified, this rule fires DEL_DOC_COD over each DOC_COD item, from the last one
 * down. It then stores each whitespace-separated word of REF in items 1, 2 and so on. For example,
 * "r1 r2" yields item 1 = r1 and item 2 = r2.
 */
package un.asytar.Decision;

import java.util.StringTokenizer;

import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_FillRef extends Rule implements C_Dec {

	public void apply(KernelEvent e) {
		D_Dec doc = (D_Dec)e.getDataField().getDocument();
		String s = doc.de(REF).getString("");
		StringTokenizer st = new StringTokenizer(s);
		int i = 0;

		KNumberedSubDataSet sds = (KNumberedSubDataSet)doc.ds(DOC_COD);
		for (int j = sds.countDocuments(); j >= 1; j--)
			doc.fire(new KernelEvent(sds.at(j), DEL_DOC_COD));

		while (st.hasMoreTokens()) {
			i++;
			sds.at(i).de(COD).setString(st.nextToken());
		}
	}
}
