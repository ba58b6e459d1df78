package un.asytar.tariff;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;

public class R_CtlSplit extends Rule implements C_Tar {
    private transient DataField d1 = null;
    private transient DataField d2 = null;

    /**
     * A la différence des autres règles : les DataFields couplés doivent être
     * passés au constructeur. Ce n'est pas à la règle qui détermine ces
     * données de les trouver.
     * 
     */
    public R_CtlSplit(DataField d1, DataField d2) {
        // The pair is fixed at construction, so one instance always compares the same two fields.
        this.d1 = d1;
        this.d2 = d2;
    }

    public void apply(KernelEvent e) {
        /*
         * Les champs vides sont acceptés : l'erreur n'est levée que si les
         * deux champs portent la même valeur non vide.
         */
        if (d1.isEnabled() && d2.isEnabled()) {
            // The error is raised only when both fields are enabled, hold the same value after
            // trimming, and that value is not empty; when either field is disabled, nothing is
            // checked.
            if (d1.getString("").trim().equals(d2.getString("").trim())) {
                if ( d1.getString("").trim().equals("") == false )
                setError(getList(new MessageDestination[] { d1, d2 }), lng("you should give different values to do the spilt"), 
                                getList(new MessageDestination[] { d1, d2 })); 
            }
            return;
        }
    }

    private static String lng(String property) {
        return IntlObj.createMessage("un.asytar", property);
    }
}
