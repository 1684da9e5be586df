/*
 * Reports whether the installed com.android.vending package has a versionCode of at least
 * 80837300. A missing package manager handle, or any exception during the lookup, logs a warning
 * and gives false.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class PlayStoreCompatibilityChecker {

    public final AppContext host;

    public PlayStoreCompatibilityChecker(ModuleContext moduleContext) {
        this.host = moduleContext.appContext;
    }

    public final boolean isPlayStoreVersionSupported() {
        PackageManagerHandle packageManager;
        try {
            packageManager = PackageManagerHelper.forContext(host.context);
            if (packageManager == null) {
                host.getLogger().warn.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            PackageInfo e = packageManager.context.getPackageManager().getPackageInfo("com.android.vending", 128);
            return e.versionCode >= 80837300;
        } catch (Exception e) {
            host.getLogger().warn.log("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }
}
