/*
 * Process-wide reader of string values from a content provider. getInstance builds one shared
 * instance: provider-backed when the permission check returns 0, and inert otherwise. getValue
 * returns null from the inert instance and whenever a read fails.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.util.Log;

public final class GservicesLoader implements ValueLookup {
    public static GservicesLoader instance;
    public final Context context;
    public final ContentObserver observer;

    public GservicesLoader(Context context2) {
        this.context = context2;
        this.observer = new ContentChangeObserver();
        // notifyForDescendants is true, so changes to URIs below CONTENT_URI also reach the
        // observer.
        context2.getContentResolver().registerContentObserver(GservicesUris.CONTENT_URI, true, this.observer);
    }

    public GservicesLoader() {
        this.context = null;
        this.observer = null;
    }

    public static GservicesLoader getInstance(Context context2) {
        GservicesLoader gservicesLoader;
        synchronized (GservicesLoader.class) {
            // Runs under the class lock, so two threads cannot both construct an instance and
            // register an observer. The permission is checked only on the first call, so a
            // permission granted later does not change the stored instance.
            if (instance == null) {
                if (IoUtils.checkSelfPermission(context2, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0) {
                    instance = new GservicesLoader(context2);
                } else {
                    instance = new GservicesLoader();
                }
            }
            gservicesLoader = instance;
        }
        return gservicesLoader;
    }

    @Override
    public final String getValue(String str) {
        Context context2 = this.context;
        if (context2 == null) {
            return null;
        }
        try {
            return (String) SharedUtils.loadValue(new ProviderValueLoader(this, str));
        } catch (IllegalStateException | SecurityException e) {
            String valueOf = String.valueOf(str);
            // String.valueOf turns a null key into "null", so the logged message still names a
            // key.
            Log.e("GservicesLoader", valueOf.length() != 0 ? "Unable to read GServices for: ".concat(valueOf) : new String("Unable to read GServices for: "), e);
            return null;
        }
    }
}
