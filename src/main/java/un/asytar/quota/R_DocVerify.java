/*
 * Validates a quota document before it is accepted: the date range, the amounts already used by
 * declarations, overlap with other quotas, and conflicts between item origins. apply reads the
 * event's D_Quota and runs the checks in a fixed order. The first failure reports one error and
 * stops, so a run yields at most one message. The used-amount and overlap checks send middle
 * events and read their result data sets. The item-origin checks may also query a reference table
 * through isCtyLinkedToEntity. All checks share the WDE date as the reference day.
 */
package un.asytar.quota;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.Global;
import so.kernel.core.DataSet;
import so.kernel.core.HTVerifier;
import so.kernel.core.KNumberedSubDataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

public class R_DocVerify extends Rule
                         implements C_Quota
{	
	@Override
	public void apply(KernelEvent kernelevent)
	{
		// With no source document the rule ends without reporting anything.
		D_Quota doc = (D_Quota)kernelevent.getSource();
		Date todaysDate = null;
		if (doc == null)
        {
            return;
        }
		// WDE is read as the reference date for every operation, not just for "New".
		todaysDate = (Date)doc.de("WDE").getContent();	
		DataSet dat 				= doc.ds("QUO").ds("DAT"); 
    	Date validFromDate 			= (Date)dat.de("BEG").getContent();
    	Date validToDate 			= (Date)dat.de("END").getContent();
        // Only a new quota must start on or after the reference date. Date.before is strict, so a
        // start equal to WDE passes: with WDE 10/05 a start of 10/05 passes and 09/05 fails. Other
        // operations may keep a past start date.
        if (doc.getOperationClassName().equals("New"))
        {
	        if(validFromDate == null)
	        {
	        	// For a new quota with no start date, the rule ends here, so the end-date, overlap
	        	// and duplicate checks are all skipped.
	        	return;
	        } 
	        if(validFromDate.before(todaysDate))
	        {
	    	    setError(dat.de("BEG"), lng("Start of validity should be at least today's date"),
	    	    		KernelEventConstants.DATA_VERIFY);
	    	    return;
	    	}
        }
    	// A null end date means no upper bound. If both dates are set, the end date must be strictly
    	// after the start date, so equal dates are rejected.
    	if(validToDate != null && validFromDate != null && !validToDate.after(validFromDate))
    	{
    	    setError(getList(new MessageDestination[] {dat.de("END"), dat.de("BEG")}), 
    	    		lng("End date must be after start date"),
    	    		KernelEventConstants.DATA_VERIFY);
    	    return;
    	}
    	
    	if(doc.getOperationClassName().equals("Update"))
    	{
    		//Verify the update on Item level (quantity/weight)
    		KNumberedSubDataSet q_itm_sds = (KNumberedSubDataSet)doc.ds("QITM");
			// Sub-documents are indexed from 1 to countDocuments inclusive.
			for (int k = 1; k <= q_itm_sds.countDocuments(); k++)
	    	{
    			DataSet qItm_ds = q_itm_sds.getDocument(k);
    			int ItemId = qItm_ds.de("RNK").getInt(-1);
    			String ItemUOM = qItm_ds.de("UOM").getString("");
    			// An item with an empty unit of measure is limited by weight. Any other item is
    			// limited by its quantity in that unit.
    			if(ItemUOM.equals(""))
    			{
    				// A failed lookup returns -1. That is below any weight of zero or more, so the
    				// check then does not fire.
    				double usedWgt = getUsedWgt(doc, doc.de("INSTANCE_ID").getInt(-1), ItemId);
    				double ItemWgt = qItm_ds.de("WGT").getDouble(0.0);
					// The limit may equal the used amount. With 120.5 kilos used, a weight of
					// 120.5 passes and 100 fails.
					if(usedWgt > ItemWgt)
					{
						setError(qItm_ds.de("WGT"), 
								lng("There is already " + usedWgt + " Kilos used by declarations") + " ",
								qItm_ds.de("WGT"),
								KernelEventConstants.DATA_VERIFY);
						return;
					}
    			}
    			else
    			{
    				double usedQty = getUsedQty(doc, doc.de("INSTANCE_ID").getInt(), ItemId, ItemUOM);
    				double ItemQty = qItm_ds.de("QTY").getDouble(0.0);
					if(usedQty > ItemQty)
					{
						setError(qItm_ds.de("QTY"), 
								lng("There is already " + usedQty + " " + ItemUOM + " used by declarations") + " ",
								qItm_ds.de("QTY"),
								KernelEventConstants.DATA_VERIFY);
						return;
					}
    			}
	    	}    	    
    	}
    	// The overlap check runs only on the client or applet side, where it asks the server
    	// through a middle event.
    	if(Global.isClient() || Global.isApplet())
		{
			// A blank quota code ends the whole rule here, so checkDuplicated is not reached
			// either.
			if("".equals(doc.ds("QUO").de("COD").getString("").trim())) 
				return;
			// The request carries only the document id, the quota codes and the two dates. Each
			// value is copied from the document into the matching element.
			DataSet source = new DataSet();
			{
				source.add("DOCID");					
				DataSet quo = source.seg("QUO");
				quo.add("COD");
				DataSet admSeg = quo.seg("ADM");
				admSeg.add("COD");
				DataSet cuoSeg = quo.seg("CUO");
				cuoSeg.add("COD");
				DataSet datSeg = quo.seg("DAT");
				datSeg.add("BEG");
				datSeg.add("END");
			}
			source.de("DOCID").tryToSetContent(doc.de("INSTANCE_ID").getContent());
			source.ds("QUO").de("COD").tryToSetContent(doc.ds("QUO").de("COD").getContent());
			source.ds("QUO").ds("ADM").de("COD").tryToSetContent(doc.ds("QUO").ds("ADM").de("COD").getContent());
			source.ds("QUO").ds("CUO").de("COD").tryToSetContent(doc.ds("QUO").ds("CUO").de("COD").getContent());
			source.ds("QUO").ds("DAT").de("BEG").tryToSetContent(doc.ds("QUO").ds("DAT").de("BEG").getContent());
			source.ds("QUO").ds("DAT").de("END").tryToSetContent(doc.ds("QUO").ds("DAT").de("END").getContent());
			TransactionEvent te = doc.applyMiddleEvent(1217, source);
			// A server exception or a missing result is reported as a system error against the
			// quota code.
			if(te.getException() != null || te.getResult() == null) {
				setError(doc.ds("QUO").de("COD"),
						 "System error: Server exception in rule un.asytar.quota.R_ChkValidityDates_onCreate",
						 kernelevent);
				return;
			}
	        DataSet result = te.getResult();
	        // Only an ERR value of "1", after trimming, counts as an overlap. A missing ERR or any
	        // other value passes.
	        if(result.de("ERR") != null  && "1".equals(result.de("ERR").getString("").trim())) {
	        	setError(getList(new MessageDestination[] {doc.ds("QUO").de("COD"),
				 doc.ds("QUO").ds("DAT").de("BEG"),
				 doc.ds("QUO").ds("DAT").de("END")}),
				lng("Quota overlaps with existing one"),
				KernelEventConstants.DATA_VERIFY);
	        	return;
	        }
		}
    	// Reached only when every check above has passed, or was skipped without ending the rule.
    	checkDuplicated(doc);
	}
	
	/**
	 * Compares every item with every other item that shares its commodity code or extends it. The
	 * pair must not have the same origin. An entity and a country must not be mixed when the
	 * reference table links them. The first conflict found reports an error on all six code fields
	 * and returns.
	 */
	private void checkDuplicated(D_Quota doc)
	{
		KNumberedSubDataSet item_sds = (KNumberedSubDataSet)doc.ds("QITM");
	    for(int i = 1; i <= item_sds.countDocuments(); i++)
	    {
	    	DataSet qItm = item_sds.getDocument(i);
	    	String CurrComCod = qItm.ds("COM").de("COD").getString("");
	    	String CurrEntCod = qItm.ds("ENT").de("COD").getString("");
	    	String CurrCtyCod = qItm.ds("CTY").de("COD").getString("");

	    	// Each ordered pair (i, j) with i ≠ j is visited, so every pair is tested in both
	    	// roles. This lets the one-way prefix test below catch either item being the shorter
	    	// code.
	    	for(int j = 1; j <= item_sds.countDocuments(); j++)
	    	{
	    		if(j == i) continue;
		    	DataSet curItm = item_sds.getDocument(j);
		    	String ComCod = curItm.ds("COM").de("COD").getString("");
		    	String EntCod = curItm.ds("ENT").de("COD").getString("");
		    	String CtyCod = curItm.ds("CTY").de("COD").getString("");
		    	// Item j matches when its code starts with item i's code. With "0101" for i and
		    	// "010121" for j, they match. An empty code in item i matches every other item.
		    	if(ComCod.startsWith(CurrComCod))
	    		{
			    	// Neither item names an entity, so their countries decide. The same country,
			    	// including both empty, is a conflict.
			    	if(EntCod.equals("") && CurrEntCod.equals(""))
			    	{
		    			if(CurrCtyCod.equals(CtyCod))
		    			{
				    		setError(getList(new MessageDestination[] {qItm.ds("COM").de("COD"), qItm.ds("ENT").de("COD"), qItm.ds("CTY").de("COD"),
				    								 curItm.ds("COM").de("COD"), curItm.ds("ENT").de("COD"), curItm.ds("CTY").de("COD")}),
				    				lng("There is already one commodity code associated with the same country of origin") + " ",
				    				getList(new MessageDestination[] {qItm.ds("COM").de("COD"), qItm.ds("ENT").de("COD"), qItm.ds("CTY").de("COD"),
						    								 curItm.ds("COM").de("COD"), curItm.ds("ENT").de("COD"), curItm.ds("CTY").de("COD")}),
				    				KernelEventConstants.DATA_VERIFY);
					    	return;
		    			}
		    			else
		    			{
		    				// Different countries are allowed only when both are filled in.
		    				if(CtyCod.equals("") || CurrCtyCod.equals(""))
		    				{
					    		setError(getList(new MessageDestination[] {qItm.ds("COM").de("COD"), qItm.ds("ENT").de("COD"), qItm.ds("CTY").de("COD"),
							    								 curItm.ds("COM").de("COD"), curItm.ds("ENT").de("COD"), curItm.ds("CTY").de("COD")}),
							    				lng("The country of origin cannot be empty for a used commodity code with another country of origin"),
							    				getList(new MessageDestination[] {qItm.ds("COM").de("COD"), qItm.ds("ENT").de("COD"), qItm.ds("CTY").de("COD"),
							    													 curItm.ds("COM").de("COD"), curItm.ds("ENT").de("COD"), curItm.ds("CTY").de("COD")}),
							    							 KernelEventConstants.DATA_VERIFY);
						    	return;
		    				}
				    	}
			    	}
			    	else {
			    		// This branch runs only when not both entities are empty, so equal
			    		// entities here means both are set and identical.
			    		if(EntCod.equals(CurrEntCod))
			    		{
				    		setError(getList(new MessageDestination[] {qItm.ds("COM").de("COD"), qItm.ds("ENT").de("COD"), qItm.ds("CTY").de("COD"),
				    								 curItm.ds("COM").de("COD"), curItm.ds("ENT").de("COD"), curItm.ds("CTY").de("COD")}),
				    				lng("There is already one commodity code associated with the same entity of origin") + " ",
				    				getList(new MessageDestination[] {qItm.ds("COM").de("COD"), qItm.ds("ENT").de("COD"), qItm.ds("CTY").de("COD"),
						    								 curItm.ds("COM").de("COD"), curItm.ds("ENT").de("COD"), curItm.ds("CTY").de("COD")}),
				    				KernelEventConstants.DATA_VERIFY);
					    	return;
			    		}
			    		else 
		    			{
		    				// Item j has no entity, so its country is checked against item i's
		    				// entity. Both entities set and different leads to no check.
		    				if(EntCod.equals(""))
		    				{
		    					if(CtyCod.equals(""))
		    					{
							    	setError(getList(new MessageDestination[] {qItm.ds("COM").de("COD"), qItm.ds("ENT").de("COD"), qItm.ds("CTY").de("COD"),
				    								 curItm.ds("COM").de("COD"), curItm.ds("ENT").de("COD"), curItm.ds("CTY").de("COD")}),
				    				lng("The entity of origin cannot be empty for a used commodity code with another entity of origin"),
				    				getList(new MessageDestination[] {qItm.ds("COM").de("COD"), qItm.ds("ENT").de("COD"), qItm.ds("CTY").de("COD"),
				    													 curItm.ds("COM").de("COD"), curItm.ds("ENT").de("COD"), curItm.ds("CTY").de("COD")}),
				    							 KernelEventConstants.DATA_VERIFY);
					    		return;
		    					}
		    					else
		    					{
		    						if(isCtyLinkedToEntity(doc, CtyCod, CurrEntCod))
		    						{
		    							setError(getList(new MessageDestination[] {qItm.ds("COM").de("COD"), qItm.ds("ENT").de("COD"), qItm.ds("CTY").de("COD"),
						    								 curItm.ds("COM").de("COD"), curItm.ds("ENT").de("COD"), curItm.ds("CTY").de("COD")}),
						    				lng("The Entity " + CurrEntCod + " and the country " + CtyCod + "cannot be defined with the same commodity code"),
						    				getList(new MessageDestination[] {qItm.ds("COM").de("COD"), qItm.ds("ENT").de("COD"), qItm.ds("CTY").de("COD"),
						    													 curItm.ds("COM").de("COD"), curItm.ds("ENT").de("COD"), curItm.ds("CTY").de("COD")}),
						    							 KernelEventConstants.DATA_VERIFY);
							    		return;
		    						}
		    					}
		    				}
		    				else if(CurrEntCod.equals("")) {
		    					// Mirror case: item i has no entity, so item j's entity is compared
		    					// against item i's country. Item i with an empty country as well is
		    					// rejected.
		    					if(CurrCtyCod.equals(""))
		    					{
							    	setError(getList(new MessageDestination[] {qItm.ds("COM").de("COD"), qItm.ds("ENT").de("COD"), qItm.ds("CTY").de("COD"),
				    								 curItm.ds("COM").de("COD"), curItm.ds("ENT").de("COD"), curItm.ds("CTY").de("COD")}),
				    				lng("The entity of origin cannot be empty for a used commodity code with another entity of origin"),
				    				getList(new MessageDestination[] {qItm.ds("COM").de("COD"), qItm.ds("ENT").de("COD"), qItm.ds("CTY").de("COD"),
				    													 curItm.ds("COM").de("COD"), curItm.ds("ENT").de("COD"), curItm.ds("CTY").de("COD")}),
				    							 KernelEventConstants.DATA_VERIFY);
					    		return;
		    					}
		    					else
		    					{
		    						if(isCtyLinkedToEntity(doc, CurrCtyCod, EntCod))
		    						{
		    							setError(getList(new MessageDestination[] {qItm.ds("COM").de("COD"), qItm.ds("ENT").de("COD"), qItm.ds("CTY").de("COD"),
						    								 curItm.ds("COM").de("COD"), curItm.ds("ENT").de("COD"), curItm.ds("CTY").de("COD")}),
						    				lng("The Entity " + EntCod + " and the country " + CurrCtyCod + "cannot be defined with the same commodity code"),
						    				getList(new MessageDestination[] {qItm.ds("COM").de("COD"), qItm.ds("ENT").de("COD"), qItm.ds("CTY").de("COD"),
						    													 curItm.ds("COM").de("COD"), curItm.ds("ENT").de("COD"), curItm.ds("CTY").de("COD")}),
						    							 KernelEventConstants.DATA_VERIFY);
							    		return;
		    						}
		    					}
		    				}
		    			}
			    }
		    }
		}
	}
	}

	@SuppressWarnings("unchecked")
	private boolean isCtyLinkedToEntity(D_Quota doc, String CtyCod, String EntCod) {
		// Asks the reference-table verifier whether table UN_ENT_CTY holds a row with this entity
		// and country codes, as of the document's WDE date.
		HTVerifier verifier = HTVerifier.HTVerifierFactory.getCurrentFactory().getVerifier(doc);
		Date wde = (Date)doc.de("WDE").getContent();
		boolean bRes = verifier.contains("UN_ENT_CTY", wde, new String[] {"ENT_COD", "CTY_COD"}, new Object[] {EntCod, CtyCod});
		return bRes;
	}

	/**
	 * Sends middle event 1221 with the instance, item number and unit, and returns the QTY from
	 * the result. QTY defaults to 0.0 when it has no value, and -1 is returned if the event fails
	 * or gives no result.
	 */
	private double getUsedQty(D_Quota doc, int InstanceId, int ItemId, String UOM)
	{
		DataSet source = new DataSet();
        source.add("INSTANCE_ID").tryToSetContent(InstanceId);
        source.add("KEY_ITM_NBR").tryToSetContent(ItemId);
        source.add("TAR_SUP_COD").tryToSetContent(UOM);
        TransactionEvent te = doc.applyMiddleEvent(1221, source);
        if (te.getException() == null && te.getResult() != null)
        {
            DataSet result = te.getResult();
            double usedQty = result.de("QTY").getDouble(0.0);
            return usedQty;
        } 
        return -1;
	}
	
	/**
	 * Sends middle event 1222 with the instance and item number, and returns the WGT from the
	 * result. WGT defaults to 0.0 when it has no value, and -1 is returned if the event fails or
	 * gives no result.
	 */
	private double getUsedWgt(D_Quota doc, int InstanceId, int ItemId)
	{
		DataSet source = new DataSet();
        source.add("INSTANCE_ID").tryToSetContent(InstanceId);
        source.add("KEY_ITM_NBR").tryToSetContent(ItemId);
        TransactionEvent te = doc.applyMiddleEvent(1222, source);
        if (te.getException() == null && te.getResult() != null)
        {
            DataSet result = te.getResult();
            double usedWgt = result.de("WGT").getDouble(0.0);
            return usedWgt;
        } 
        return -1;
	}
	
	 /**
     * Message for localization
     */
    public static String lng(String property)
    {
        // Looks up the message text in the "un.asytar.quota" resource group through IntlObj.
        return IntlObj.createMessage("un.asytar.quota", property);
    }
}
