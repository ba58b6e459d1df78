/*
 * Registers each fixed tariff screen label by passing it, with the "un.asytar" key, to
 * IntlObj.createMessage; apply() ignores every returned string.
 */
package un.asytar.sharedUtils;

import so.i18n.IntlObj;

/**
 * Used to translate some constants
 *
 */
public class LngTranslationOfConstants
{
  /**
   * A new instance of this class
   */
  public LngTranslationOfConstants ()
  {
    super ();
  }

  public void apply()                                  
  {
    lng("Regulation");      
    lng("Tariff SAD");      
    lng("Tariff Query");    
    lng("Tariff Expert");      
    lng("Tariff Management");      
    lng("Tariff HS Management");
    lng("SAD");      
    lng("Query");    
    lng("Expert");      
    lng("Management");      
    lng("HS Management");
    lng("Close");
  }

  private static String lng (String property)
  {
    // Every label goes under the same "un.asytar" key, and the label text itself is the property
    // name.
    return IntlObj.createMessage ("un.asytar", property);
  }
}
