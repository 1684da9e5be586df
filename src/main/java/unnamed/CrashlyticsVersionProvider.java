/*
 * Reads the Crashlytics version string from the manifest meta-data of a given package. It returns
 * null when the entry is absent.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class CrashlyticsVersionProvider implements VersionProvider {

    public final Context context;
    public final String appPackageName;

    public CrashlyticsVersionProvider(Context context, String appPackageName) {
        this.context = context;
        this.appPackageName = appPackageName;
    }

    @Override
    public String getCrashlyticsVersion() {
        String crashlyticsVersion = null;
        Bundle metaData;
        PackageManager pm = context.getPackageManager();
        // Any lookup failure, such as an unknown package name, is swallowed, so the method returns
        // null instead of throwing.
        try {
            metaData = pm.getApplicationInfo(appPackageName, PackageManager.GET_META_DATA).metaData;
            // The meta-data bundle is null when the application declares no meta-data entries.
            if (metaData != null) crashlyticsVersion = metaData.getString("io.fabric.unity.crashlytics.version");
        } catch (Exception ignored) {
        }
        return crashlyticsVersion;
    }
}
