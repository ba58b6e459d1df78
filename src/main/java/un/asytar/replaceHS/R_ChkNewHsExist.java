/*
 * Verify rule for HS code rows of D_RplHs that flags a bad new code on the row's OCOD field. It
 * does nothing when the field is disabled, when the started operation is View, or when the field
 * has no row or no text. Otherwise it flags an error if the triggering field's text is not all
 * digits or has an odd length up to 9. It then flags an error again if OCOD's trimmed length
 * exceeds the configured NP plus 8; shorter or equal lengths pass that second check.
 */
package un.asytar.replaceHS;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

import un.globalConfig.util.GlobalConfigUtilities;

public class R_ChkNewHsExist extends Rule implements C_RplHs {

      private DS_HS itm;

      public R_ChkNewHsExist() {
           }
            public void apply(KernelEvent e) {
              DataField d=e.getDataField();
              D_RplHs doc = (D_RplHs)d.getDocument();
              //check wheather Operation is CREAT or AMEND not View
             if (d.isEnabled()==true) {
                  if (d!=null) {
                     if("View".equals(doc.getStartedOperation().getName()))return;
                     DS_HS itm=(DS_HS)d.getSubDocument();
                     if ((itm!=null)&&(d.getContentString()!=null)) {
                     // For example, "123" fails on length 3 and "12a4" fails as non-numeric, while
                     // "1234" passes this test.
                     if((IsNumeric(d.getContentString())==false||d.getContentString().length()==1
                                   ||d.getContentString().length()==3||d.getContentString().length()==5
                                   ||d.getContentString().length()==7||d.getContentString().length()==9)){
                                   setError(itm.de(OCOD), lng("New HS code incorrect"),
                                   itm.de(OCOD), KernelEventConstants.DATA_VERIFY);
                                         }
                              int np;

                             // Example: NP 2 gives np 10, so OCOD "1234567890" passes,
                             // "12345678901" is flagged and "12345678" returns early; parseInt
                             // throws NumberFormatException if the property text is not an
                             // integer.
                             np=Integer.parseInt( GlobalConfigUtilities.getProperty("Client.tar.config.NP"));
                             np+=8;

                            if(itm.de(OCOD).getContent()==null)return;
                            if(itm.de(OCOD).getContentString().trim().length()<np)
                            return;

                            if(itm.de(OCOD).getContentString().trim().length()==np)
                            {
                            }
                            else{
                            setError(itm.de(OCOD), lng("New HS code incorrect"),
                            itm.de(OCOD), KernelEventConstants.DATA_VERIFY);
                            }
             }
             else return;
                  }
             }
              else return;
              }
 //.................................IsNumeriC()................................
   private boolean IsNumeric(String str)
    {
        // Null counts as numeric; otherwise the whole string must be one or more ASCII digits, so
        // "" and "12a" fail.
        if (str == null)return true;

        Pattern p = Pattern.compile("[0-9]([0-9])*");
        Matcher m = p.matcher(str);
        boolean matchFound = m.matches();
        return matchFound;
    }
     private static String lng (String property) {
        return IntlObj.createMessage("un.asytar", property);
      }

         }
