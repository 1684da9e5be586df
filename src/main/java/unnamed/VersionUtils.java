/*
 * Reports whether the device runs API level 24 or higher.
 */
package unnamed;

import android.os.Build;

public final class VersionUtils {
    public static boolean isAndroidNougatOrAbove() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
