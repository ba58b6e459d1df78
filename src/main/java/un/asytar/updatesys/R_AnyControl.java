package un.asytar.updatesys;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;

public class R_AnyControl extends Rule implements C_UpSys {

    /* ****************************************
    * ****** C O N S T R U C T O R *********
    * **************************************
    *
    * @param d1 value field
    * @param d2 checkbox field
    * @param d3 mode selector field
    * @param d4 action value field
    */

    public R_AnyControl(DataField d1,DataField d2,DataField d3,DataField d4) {
        // Any of the four fields may be null; apply then does nothing.
        this.d1 = d1;
        this.d2 = d2;
        this.d3 = d3;
        this.d4 = d4;
    }

    /**
     * Apply the rule. Depending on the mode value of d3, enables or clears
     * d1, d2 and d4, and checks that the enabled fields are filled in.
     */

    public void apply(KernelEvent e) {
        DataField d = e.getDataField();

        // The rule runs only when the triggering field and all four managed fields are present.
        if (d==null || d1==null || d2==null || d3==null || d4==null) {
            return;
        }

        // Mode 0 clears and disables d1, d2 and d4, leaving only d3 to be checked; a null d3
        // content is read as 0.
        if(d3.getInt(0)==0) {

            d1.tryToSetContentNull();
            d4.tryToSetContentNull();
            d2.tryToSetContent(new Boolean(false));
            d1.setEnabled(false);
            d2.setEnabled(false);
            d4.setEnabled(false);
            checkMandatoryDataElement(d3);							
        }
        // Mode 1 needs both d1 and d4. The modes are tested one after another rather than as
        // else-if, so exactly one block runs since d3 is read each time.
        if(d3.getInt(0)==1) {
            // Enable d1 as names
            d1.setEnabled(true);
            d2.setEnabled(true);
            d4.setEnabled(true);

            //  When checkbox is 'true':
            if(d2.getBoolean(false)) {
                // Value initialized with an empty string, not with null.
                d1.tryToSetOriginalContent("");
                d1.setEnabled(false);
            }
            else {
                d1.setEnabled(true);
                // Null contents compare as empty strings, so two empty fields also raise this
                // error.
                if(d1.getString("").equals(d4.getString(""))) {
                    setError(d4, ", "+lng("the Selected value and the action value should not have the same value")+" ", getList(new MessageDestination[] {d, d1, d3, d2, d4}));
                }
            }
            checkMandatoryDataElement(d1);
            checkMandatoryDataElement(d4);
        }

        // Mode 2 uses d4 only; d1 and the checkbox are reset and disabled.
        if(d3.getInt(0)==2) {

            d1.tryToSetContentNull();
            d1.setEnabled(false);
            d2.tryToSetContent(new Boolean(false));
            d2.setEnabled(false);
            d4.setEnabled(true);
            checkMandatoryDataElement(d4);

        }
        // Mode 3 uses d1 only; d4 is cleared and disabled.
        if(d3.getInt(0)==3) {
            // Enable d1 as names
            d1.setEnabled(true);
            d2.setEnabled(true);
            d4.setEnabled(false);
            d4.tryToSetContentNull();
            //  When checkbox is 'true':
            if(d2.getBoolean(false)) {
                // Value initialized with an empty string, not with null.
                d1.tryToSetOriginalContent("");
                d1.setEnabled(false);
            }else{
                d1.setEnabled(true);
            }
            checkMandatoryDataElement(d1);
            checkMandatoryDataElement(d3);
        }

    }

    /**
     * Checks that an enabled field is not empty; sets an "input required"
     * error on it otherwise.
     * @return true if an error was set
     */
    private boolean checkMandatoryDataElement(DataField d) {
        // Disabled fields are never required, which is how each mode exempts the fields it
        // switches off.
        if(!d.isEnabled()) {
            return false;
        }

        // Content made only of spaces counts as empty.
        if (d.isEnabled() && (d.getContent() == null ||
                d.getContentString().trim().equals(""))) {
            String human = d.getHumanName();
            // The human-readable name is preferred in the message; the technical name is the
            // fallback.
            if (human != null) {
                setError(d, human+", "+lng("input required")+" ", getList(new MessageDestination[] {d, d1, d3, d2, d4}));
            }
            else {
                setError(d, d.getName()+", "+
                        lng("input required")+" ", getList(new MessageDestination[] {d, d1, d3, d2, d4}));
            }
            return true;
        }
        return false;
    }

    //Rule Variables
    private transient DataField d1=null;
    private transient DataField d2=null;
    private transient DataField d3=null;
    private transient DataField d4=null;

    /**
     * This is an abreviation of internationalisation method. It is suppose
     * that all messages displayed for application (user) should have a type
     * of application, 'un.asytar'. For that, this method is permanently fixed
     * this type value only.
     * @param property property of message
     * @return a message string
     */
    private static String lng(String property) {
        // Every message is looked up under the "un.asytar" application type.
        return IntlObj.createMessage("un.asytar",property);
    }
}
