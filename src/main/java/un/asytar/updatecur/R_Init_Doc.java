/*
 * At document init, copies NUM, ULN and UNAM from the start-transaction result into the header.
 */
package un.asytar.updatecur;

import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.events.DocumentInitEvent;

public class R_Init_Doc extends Rule implements C_UpCur {
	public void apply(KernelEvent evt) {

		//recupere le document source de l'evenement
		D_UpCur doc = (D_UpCur)evt.getSource();

		// D_UpCur registers this rule only for DOCUMENT_INIT, so the event here is a
		// DocumentInitEvent.
		DocumentInitEvent e= (DocumentInitEvent)evt;
		//resultat du debut de transaction
		DataSet data = e.getStartTransactionResult();

		doc.de(NUM).tryToSetContent(data.de(NUM).getContent());
		
		doc.de(ULN).tryToSetContent( data.de(ULN).getContent() );
		doc.de(UNAM).tryToSetContent( data.de(UNAM).getContent() );

	}

}
