/*
 * Looks up a message pattern by key in one fixed resource bundle and fills it in with
 * MessageFormat. The shorter methods forward to formatMessageWithArgs, and a missing key throws
 * MissingResourceException.
 */
package talvator.aldanex;

import java.text.MessageFormat;
import java.util.ResourceBundle;

class MessageBundle {
    public static String formatMessage(String str) {
        return formatMessageWithArgs(str, null);
    }

    public static String formatMessageWithArg(String str, Object obj) {
        return formatMessageWithArgs(str, new Object[]{obj});
    }

    public static String formatMessageWithArgs(String str, Object[] objArr) {
        return MessageFormat.format(ResourceBundle.getBundle("com.ctc.wstx.shaded.msv_core.relaxns.verifier.Messages").getString(str), objArr);
    }
}
