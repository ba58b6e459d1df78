/*
 * Rule that copies a row chosen in an attached finder into the note field given at construction.
 * It also builds a combined commodity code in that field's sibling TMP. Any event other than an
 * import is ignored.
 */
package un.asytar.tariff;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.events.AttachedFinderImportEvent;

public class R_FillNoteFromAttachedFinder extends Rule implements C_Tar {

    private DataField df1;
    
    //Constructeur
    public R_FillNoteFromAttachedFinder(DataField df1) {
        super();

        this.df1 = df1;
    }//Fin du constructeur

    protected void apply(KernelEvent kernelevent) {

        if (kernelevent instanceof AttachedFinderImportEvent)
        {
            AttachedFinderImportEvent afie = (AttachedFinderImportEvent)kernelevent;
            
            DataSet resultDoc = afie.getResutlDoc();
            
            DataSet resultDoc_normal = resultDoc.ds("normal");

            df1.tryToSetContent(resultDoc_normal.de("TAR_PR2").getContent());
            // Joins the HS6 code text with the TAR_PR1 content, so "010121" and "00" give
            // "01012100".
            String comm_code = resultDoc.ds("normal").de("HS6_COD").getContentString() + resultDoc_normal.de("TAR_PR1").getContent();
            df1.getParent().de("TMP").tryToSetContent(comm_code);
        } 
    }
}
