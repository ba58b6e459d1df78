/*
 * Rule that, before an attached finder opens, presets its date criteria from the field given at
 * construction. The DAT/BEG and DAT/END criteria both take that field's content, and the END
 * criterion gets a second, OR-joined alternative.
 */
package un.asytar.tariff;

import so.kernel.core.DataField;
import so.kernel.core.FindItemStructure;
import so.kernel.core.FinderInfo;
import so.kernel.core.KernelEvent;
import so.kernel.core.RuleInterface;
import so.kernel.core.events.PrepareAttachedFinderEvent;

public class R_Init_Finder_Historized implements RuleInterface, C_Tar {

    private DataField df;
    
    
    public R_Init_Finder_Historized(DataField df) {
        this.df = df;
    }
    
    public void execute(KernelEvent kernelevent) {
        if (kernelevent instanceof PrepareAttachedFinderEvent)
        {
            PrepareAttachedFinderEvent pafe = (PrepareAttachedFinderEvent)kernelevent; // cast de la classe de l'événement
            FinderInfo fi = pafe.getFinderInfo(); // obtenir le FinderInfo à partir du cast de l'événement
            
            // Operation codes 1, 3 and 7 are handed to FindItemStructure as they stand. The BEG
            // criterion is completed before si is reused for END.
            FinderInfo.SearchableInfo si = fi.getSearchFldInfo(FinderInfo.ds("DAT").de("BEG"));
            
            si.getFindItemStructure().setFirstValue(df.getContent());
            si.getFindItemStructure().setOperation(1);
            
            si = fi.getSearchFldInfo(FinderInfo.ds("DAT").de("END"));
            
            si.getFindItemStructure().setFirstValue(df.getContent());
            si.getFindItemStructure().setOperation(3);
            
            // The alternative copies the END criterion after its value and operation are set. It
            // therefore keeps the same date and differs only by operation 7.
            FindItemStructure fis = new FindItemStructure(si.getFindItemStructure());
            fis.setOperation(7);
            si.getFindItemStructure().setOrStatement(fis);
        }
    }

}
