/*
 * Gathers startup settings for app measurement from an optional ParcelableRecord. When settings is
 * null, only the application context and session id are set, and collection stays enabled.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Objects;

public final class FirebaseAppConfig {
    public final Context appContext;
    public String appId;
    public String appVersion;
    public final Long sessionId;
    public String instanceId;
    public Boolean dataCollectionDefaultEnabled;
    public ParcelableRecord settings;
    public boolean collectionEnabled;
    public long timeoutMillis;
    public String packageName;

    public FirebaseAppConfig(Context context, ParcelableRecord settings, Long sessionId) {
        // Defaults to true. It is overwritten only when settings are given.
        this.collectionEnabled = true;
        Context applicationContext = context.getApplicationContext();
        // Throws a NullPointerException with "null reference" if the context has no application
        // context.
        Objects.requireNonNull(applicationContext, "null reference");
        this.appContext = applicationContext;
        this.sessionId = sessionId;
        if (settings != null) {
            this.settings = settings;
            this.appId = settings.url;
            this.appVersion = settings.subtitle;
            this.packageName = settings.title;
            this.collectionEnabled = settings.enabled;
            this.timeoutMillis = settings.durationMillis;
            this.instanceId = settings.label;
            Bundle extras = settings.extras;
            // Without extras, dataCollectionDefaultEnabled stays null. With extras that lack the
            // key, it becomes true.
            if (extras != null) {
                this.dataCollectionDefaultEnabled = extras.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
