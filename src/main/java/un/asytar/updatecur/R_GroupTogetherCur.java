/*
 * Keeps the filled currency rows packed at the top of the list. When a row is emptied, fully
 * filled rows below it are pulled up one place each; when a row becomes fully filled, it is moved
 * into the first fully empty row above it. Values move by reading them from the source row,
 * clearing it, and writing them into the target row.
 */
package un.asytar.updatecur;

import so.kernel.core.DataField;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class R_GroupTogetherCur extends Rule implements C_UpCur {
	public R_GroupTogetherCur() {
	}
	
	public void apply(KernelEvent e) {
		
		DataField d = e.getDataField();
		if(d!=null && d.isEnabled()){
			D_UpCur doc = (D_UpCur)d.getDocument();
			DS_Cur subdoc = (DS_Cur)d.getSubDocument();
			KNumberedSubDataSet cur_sds = (KNumberedSubDataSet)doc.ds(CUR);
			if (doc!=null && subdoc!=null) {
				// Rank of the changed row, used as the start of the downward scan or the bound of
				// the upward scan.
				int rnk=subdoc.getRankOfDocument();
				if(subdoc.de(COD).getContent()==null && subdoc.de(REF).getContent()==null && subdoc.de(NRAT).getContent()==null) {
					// la ligne a ete videe : on remonte les lignes suivantes
					for(int i=rnk;i<cur_sds.countDocuments();i++) {
						DS_Cur cur = (DS_Cur)cur_sds.getDocument(i);
						DS_Cur nxt_cur = (DS_Cur)cur_sds.getDocument(i + 1);
						// Taken together the first two tests mean COD, REF and NRAT are all
						// filled; partly filled rows are not moved, and only into an empty row.
						if ((nxt_cur.de(COD).getContent()!=null || nxt_cur.de(REF).getContent()!=null || nxt_cur.de(NRAT).getContent()!=null)
								&& !(nxt_cur.de(COD).getContent()==null || nxt_cur.de(REF).getContent()==null || nxt_cur.de(NRAT).getContent()==null)
								&& cur.isEmpty()) {

							// Values are captured first because the source is nulled before the
							// target is written.
							String curCod = nxt_cur.de(COD).getString("");
							String curNam = nxt_cur.de(NAM).getString("");
							int curRef = nxt_cur.de(REF).getInt();
							double curOrat = nxt_cur.de(ORAT).getDouble();
							double curNrat = nxt_cur.de(NRAT).getDouble();
							// Source fields are disabled while they are cleared, so the
							// verification rules, which return early on disabled fields, skip
							// them; they are enabled again after the move.
							nxt_cur.de(COD).setEnabled(false);
							nxt_cur.de(REF).setEnabled(false);
							nxt_cur.de(NRAT).setEnabled(false);
							nxt_cur.de(COD).tryToSetContentNull();
							nxt_cur.de(NAM).tryToSetContentNull();
							nxt_cur.de(REF).tryToSetContentNull();
							nxt_cur.de(ORAT).tryToSetContentNull();
							nxt_cur.de(NRAT).tryToSetContentNull();
							cur.de(COD).tryToSetContent( curCod);
							cur.de(NAM).tryToSetContent( curNam);
							cur.de(REF).tryToSetContent( curRef);
							cur.de(ORAT).tryToSetContent( curOrat);
							cur.de(NRAT).tryToSetContent( curNrat);
							cur.changeOriginalContent();
							nxt_cur.de(COD).setEnabled(true);
							nxt_cur.de(REF).setEnabled(true);
							nxt_cur.de(NRAT).setEnabled(true);
							
						}
					}
				}
				else if((subdoc.de(COD).getContent()!=null && subdoc.de(REF).getContent()!=null && subdoc.de(NRAT).getContent()!=null)) {
					// The scan starts at 1 and stops before the changed row, so a row only ever
					// moves up.
					for(int i=1; i<cur_sds.countDocuments() && i<rnk;i++) {
						//on parcourt les lignes precedentes pour trouver la premiere ligne vide et l'utiliser
						DS_Cur cur = (DS_Cur)cur_sds.at(i);
						if (cur.de(COD).getContent()==null && cur.de(REF).getContent()==null && cur.de(NRAT).getContent()==null ) {

							String curCod = subdoc.de(COD).getString("");
							String curNam = subdoc.de(NAM).getString("");
							int curRef = subdoc.de(REF).getInt();
							double curOrat = subdoc.de(ORAT).getDouble();
							double curNrat = subdoc.de(NRAT).getDouble();
							subdoc.de(COD).setEnabled(false);
							subdoc.de(REF).setEnabled(false);
							subdoc.de(NRAT).setEnabled(false);
							subdoc.de(COD).tryToSetContentNull();
							subdoc.de(NAM).tryToSetContentNull();
							subdoc.de(REF).tryToSetContentNull();
							subdoc.de(ORAT).tryToSetContentNull();
							subdoc.de(NRAT).tryToSetContentNull();
							subdoc.changeOriginalContent();
							cur.de(COD).tryToSetContent( curCod);
							cur.de(NAM).tryToSetContent( curNam);
							cur.de(REF).tryToSetContent( curRef);
							cur.de(ORAT).tryToSetContent( curOrat);
							cur.de(NRAT).tryToSetContent( curNrat);
							cur.changeOriginalContent();
							subdoc.de(COD).setEnabled(true);
							subdoc.de(REF).setEnabled(true);
							subdoc.de(NRAT).setEnabled(true);
							// Only the first empty row above is filled.
							break;

						}
					} 

				}
			}
		}
	}
}
