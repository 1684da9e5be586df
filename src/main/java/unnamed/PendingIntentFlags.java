/*
 * Picks a PendingIntent flag value once, when the class loads, based on the running platform
 * version: the mutable flag on newer releases, zero otherwise.
 */
package unnamed;

import android.os.Build;

public final class PendingIntentFlags {

    public static final int pendingIntentFlags;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // PendingIntent.FLAG_MUTABLE, available from API 31 and on the S previews of API 30.
        int flags = 33554432;

        if (sdkInt < 31) {
            if (sdkInt >= 30) {
                String codename = Build.VERSION.CODENAME;
                // On API 30, only a one-letter codename from S to Z counts as a preview, so a
                // codename such as "REL" yields zero.
                if (codename.length() != 1 || codename.charAt(0) < 'S' || codename.charAt(0) > 'Z') {
                    flags = 0;
                }
            } else {
                flags = 0;
            }
        }
        pendingIntentFlags = flags;
    }

}
