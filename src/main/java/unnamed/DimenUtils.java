/*
 * Static helpers for null-or-empty strings and pixel-to-dp conversion.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DimenUtils {
    public static final int ZERO = 0;

    static {
        "0123456789abcdef".toCharArray();
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Divides by density and rounds: 45 px at density 2.0 gives 22.5, which is returned as 23.
     */
    public static long pxToDp(double px, DisplayMetrics displayMetrics) {
        return Math.round(px / ((double)displayMetrics.density));
    }
}
