/*
 * Keeps a callback and a component name, and offers a static helper that binds a connection to a
 * service handling the Custom Tabs service action.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class CustomTabsConnector {
    public final TabsServiceInterface callback;
    public final ComponentName componentName;

    public CustomTabsConnector(TabsServiceInterface callback, ComponentName componentName, Context context) {
        this.callback = callback;
        this.componentName = componentName;
    }

    public static boolean bindCustomTabsService(Context context, String str, TabsServiceConnection connection) {
        // The connection keeps the application context rather than the caller's context, which may
        // be a short-lived Activity.
        connection.applicationContext = context.getApplicationContext();
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A null or empty package leaves the intent open to any matching service; otherwise only
        // that package is bound. The method returns bindService's result.
        if (!TextUtils.isEmpty(str)) {
            intent.setPackage(str);
        }
        return context.bindService(intent, connection, 33);
    }
}
