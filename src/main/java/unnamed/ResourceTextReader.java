/*
 * Loads resource text and hands its plain string form to StringUtils helpers. Any styling spans
 * are lost by toString.
 */
package unnamed;

import android.content.Context;

public class ResourceTextReader {
    public String getTextString(Context context, int resId) {
        return StringUtils.toPlainString(context.getText(resId).toString());
    }

    public CharSequence getTextSequence(Context context, int resId) {
        return StringUtils.toCharSequence(context.getText(resId).toString());
    }
}
