package un.asytar.updatesys;

import so.kernel.core.xml.Document2XMLSpec;

/**************************************************************
* XML class for D_UpSys
*
*
*/

public final class X_UpSys implements C_UpSys {
    
    //Specification of Document to XML behaviors.
    private static Document2XMLSpec sp = createSpec();
    
    /**
     * Accessor for conversion specs.
     * @return a Document2XMLSpec value
     */
    
    public static Document2XMLSpec getDocumentToXMLSpec() { 
        return sp;  
        
    }
        
    /**
     * Document2XMLSpec creation for the Update System Document
     * @return a Document2XMLSpec value
     */
    
    private static Document2XMLSpec createSpec() {
        Document2XMLSpec sp = new Document2XMLSpec();
        // The spec is built once when the class loads and the same instance is returned for every
        // call.
        Document2XMLSpec.Element root = sp.createRoot("company");

        // SPEC: <company id="{instanceId}">

        sp.setAttributeInt(root, "id", Document2XMLSpec.de(INSTANCE_ID)); 
        
        // SPEC: <Title>{ds:IDE.de:TIT}</Title>

        sp.setString(sp.createElement(root, "Title",

                Document2XMLSpec.ds(IDE).de(TIT)));

        
        // SPEC: <Uom>{ds:IDE.ds:SEL.ds:CPL.de:ST1}</Uom>
       
        sp.setString(sp.createElement(root, "Uom",

                Document2XMLSpec.ds(IDE).ds(SEL).ds(CPL).de(ST1)));
        
        // SPEC: <New>{ds:IDE.ds:ACT.ds:CPL.de:ST1}</New>

        sp.setString(sp.createElement(root, "New",

                Document2XMLSpec.ds(IDE).ds(ACT).ds(CPL).de(ST1)));
        
        return sp;
    }
}
