/*
 * Document-level check that no two RUL rows of a D_MngTar share the same non-empty R_NAM. apply
 * collects each row's name with its 1-based position, sorts by name so duplicates become adjacent,
 * and stops at the first equal pair. It then flags both rows' name fields with one DATA_VERIFY
 * error naming the two positions.
 */
package un.asytar.mngTarRule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;

public class R_ChkExistCOD extends Rule implements C_MngTar
{

	public void apply(KernelEvent event)
	{
		DataField d = event.getDataField();
		D_MngTar doc = (D_MngTar) d.getDocument();

		KNumberedSubDataSet itm    = (KNumberedSubDataSet) doc.ds(RUL);
		
		boolean flag = false;
		int rulIdx1 = 0 ;
		int rulIdx2 = 0 ;
		
		final List lst = new ArrayList();
		int pos=0;
		// Positions start at 1 and follow enumeration order; they are passed back to itm.at below.
		for (Enumeration items = itm.getAllElements(); items.hasMoreElements();)
		{
			final DataSet rule=(DataSet)items.nextElement();
			
			pos++;
			lst.add(new Cellule(rule.de(C_MngTar.R_NAM).getString(""),pos ));
		}
		// Collections.sort is stable, so rows with the same name keep enumeration order and
		// rulIdx1 is always below rulIdx2.
		Collections.sort(lst, new CodComparator());

		Cellule c ;

		// With zero or one row the loop never runs. Example: names A, B, A at positions 1, 2, 3
		// sort to A(1), A(3), B(2). The first pair matches, giving rulIdx1 = 1 and rulIdx2 = 3,
		// and flag ends the scan, so only the lowest duplicated name is reported.
		for (int i = 0; i < lst.size()-1 && ! flag; i++)
		{		  
		     c = (Cellule)lst.get(i);
		     Cellule cFol = (Cellule)lst.get(i+1);
		     // Blank names are skipped, so several unnamed rows raise no error here.
		     if (!((c.getCod()).equals("")) && ((c.getCod()).equals(cFol.getCod()))){
		    	 flag = true ;
		    	 rulIdx1 = c.getRank() ;
		    	 rulIdx2 = cFol.getRank() ;
		     }
		 }
		
		if(flag) {
				//deux regles ont le meme code
				//on  indique les bonnes regles dans le message d'erreur
				final KNumberedSubDocument rule_pb1 = itm.at(rulIdx1);
				final KNumberedSubDocument rule_pb2 = itm.at(rulIdx2);
				   
				setError(getList(new MessageDestination[] { rule_pb1.de(C_MngTar.R_NAM),rule_pb2.de(C_MngTar.R_NAM) }),  				  				 
						 " "+lng("You Encoded two Rules Number") + " " + 
						 rulIdx1 + lng("and Number")  + 
						 rulIdx2 + " " + lng("with the same code")+ " " ,
						 KernelEventConstants.DATA_VERIFY);				
			}
	}//end = apply
	
	
	/**
	 * Pairs a row's name with its position; sorting uses the separate comparator class, not this
	 * class's compare methods.
	 */
	public class Cellule implements Comparator {

		 String cod;
	     int ran;
	     
	     Cellule(String code,int rank)
	     {
		     ran=rank;
		     cod=code;
	     }
	     public String getCod()
	     {
	           return(cod);
	     }
	     public int getRank()
	     {
	           return(ran);
	     }
	     
	     public int compare( Object obj) {	         
	         final String cod1=((Cellule)obj).getCod();
	         final String cod2=getCod();
	         return cod1.compareTo(cod2);  
	     }

	     @Override
	     public int compare(Object cell1, Object cell2) {
	         final String cod1=((Cellule)cell1).getCod();
	         final String cod2=((Cellule)cell2).getCod();
	         return cod1.compareTo(cod2);  
	     }
	}
	 
	/**
	 * Orders cells by String.compareTo on the name, returning only -1, 0 or 1.
	 */
	class CodComparator implements Comparator{
		 
	      public int compare(Object cell1, Object cell2) {
	          final String cod1=((Cellule)cell1).getCod();
	          final String cod2=((Cellule)cell2).getCod();
	          if (cod1.equals(cod2)) return(0);
	          if (cod1.compareTo(cod2) > 0) return (1);
	          return(-1);
	      }
	}

	private static String lng(String property)
	{
		return so.i18n.IntlObj.createMessage("un.asytar", property);
	}
}
