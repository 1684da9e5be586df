package unnamed;

import android.content.Context;

/**
 * The theme color lookups the adapters and views call (ThemeUtils.getThemeColor / resolveThemeColor): the color
 * an attribute of the context's theme resolves to, as MiscUtils.resolveThemeColor reads it.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static int getThemeColor(Context context, int attr) {
        return MiscUtils.resolveThemeColor(context, attr);
    }

    public static int resolveThemeColor(Context context, int attr) {
        return MiscUtils.resolveThemeColor(context, attr);
    }
}
