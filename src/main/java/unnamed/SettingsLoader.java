/*
 * Rebuilds the j85 feature list from fetched app settings. loadSettings asks
 * FetchedAppSettingsManager for the settings of q65.c and reads their JSON string k. It clears
 * j85.a, fills it from that JSON and then calls j85.e. It returns early when the settings or the
 * JSON are null. Each block is skipped when mb5.b returns true for its class, and throwables from
 * it are passed to mb5.a.
 */
package unnamed;

import com.facebook.LoggingBehavior;
import com.facebook.internal.FetchedAppSettingsManager;

import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsLoader {
    public static Boolean loaded = Boolean.FALSE;

    public static void loadSettings() {
        if (!mb5.b(SettingsLoader.class)) {
            try {
                HashSet<LoggingBehavior> behaviors = q65.a;
                cb5.e();
                ra5 settings = FetchedAppSettingsManager.f(q65.c, false);
                if (settings == null) {
                    return;
                }
                String json = settings.k;
                if (json == null) {
                    return;
                }
                List<j85> features = j85.a;
                if (!mb5.b(j85.class)) {
                    try {
                        // The list is cleared before parsing, so JSON that fails to parse leaves
                        // j85.a empty rather than holding old entries.
                        j85.a.clear();
                        j85.a(new JSONObject(json));
                        j85.e();
                    } catch (JSONException e) {
                    } catch (Throwable e) {
                        mb5.a(e, j85.class);
                    }
                }
            } catch (Throwable th) {
                mb5.a(th, SettingsLoader.class);
            }
        }
    }
}
