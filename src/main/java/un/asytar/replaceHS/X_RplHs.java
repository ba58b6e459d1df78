/*
 * Builds the XML mapping for the document: an ASYCUDA root that carries INSTANCE_ID as its id
 * attribute, REF and VDAT as child elements, and one Item element per CUR row holding the old and
 * new code and name.
 */
package un.asytar.replaceHS;

import so.kernel.core.xml.Document2XMLSpec;

public class X_RplHs implements C_RplHs{
	 
	/**
	 * Built once when the class loads; getDocumentToXMLSpec returns this same instance to every
	 * caller.
	 */
	private static Document2XMLSpec sp = createSpec();

	  public static Document2XMLSpec getDocumentToXMLSpec() {
	    return sp;
	  }

	  private static Document2XMLSpec createSpec() {
	    Document2XMLSpec sp = new Document2XMLSpec();
	    
	    Document2XMLSpec.Element root = sp.createRoot("ASYCUDA");
		sp.setAttributeInt(root, "id", Document2XMLSpec.de("INSTANCE_ID"));
		
		Document2XMLSpec.Element asy = sp.createElement(root,"Refernce", Document2XMLSpec.de("REF"));
		sp.setString(asy);
	    
	    asy =  sp.createElement(root,"Document_Date", Document2XMLSpec.de("VDAT"));
	    sp.setDate(asy, 3);

	    
	    // Elements created under childElement repeat for each CUR row.
	    Document2XMLSpec.Element childElement = sp.createElement(root,"Item", Document2XMLSpec.ds("CUR"));	    
	    asy =  sp.createElement(childElement,"Old_Code", Document2XMLSpec.de("COD"));
	    sp.setString(asy);
	    
	    asy =  sp.createElement(childElement,"Old_Name", Document2XMLSpec.de("NAM"));
	    sp.setString(asy);
	    
	    asy =  sp.createElement(childElement,"New_Code", Document2XMLSpec.de("OCOD"));
	    sp.setString(asy);
	    
	    asy =  sp.createElement(childElement,"New_Name", Document2XMLSpec.de("ONAM"));
	    sp.setString(asy);
	    
	    
	    return sp;
	  }
}
