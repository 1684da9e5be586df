/*
 * FeatureManager callback that, when the feature is enabled, marks SettingsRegistry as enabled and
 * rebuilds its request list and seen-key set from the restrictiveDataSetting JSON in the fetched
 * app settings. The JSON maps each event name to an object that may contain a "restrictive_param"
 * object and a "process_event_name" key. Any exception is swallowed, so a parse failure partway
 * through leaves only the entries added before it. For example,
 * {"evt":{"restrictive_param":{"p":"1"},"process_event_name":true}} adds one Request with headers
 * {p=1} and adds that request's url to seenKeys.
 */
package unnamed;

import com.facebook.LoggingBehavior;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class RestrictiveEventsLoader implements FeatureManager.Callback {
    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean enabled) {
        if (enabled) {
            // The flag is set before loading, so it stays true even when no settings are found or
            // parsing fails.
            SettingsRegistry.enabled = true;
            try {
                HashSet<LoggingBehavior> set = ContextHelper.loggingBehaviors;
                // The SDK must be initialized before the app settings can be queried.
                SdkInitializer.ensureInitialized();
                AppSettingsSnapshot settings = FetchedAppSettingsManager.queryAppSettings(ContextHelper.applicationId, false);
                if (settings != null) {
                    String str = settings.restrictiveDataSetting;
                    // Missing or empty settings return before anything is cleared, so previously
                    // loaded entries stay in place.
                    if (str == null || str.isEmpty()) {
                        return;
                    }
                    JSONObject jSONObject = new JSONObject(str);
                    // Clearing happens only after the whole string has parsed as a JSON object.
                    SettingsRegistry.requests.clear();
                    SettingsRegistry.seenKeys.clear();
                    Iterator keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        String eventName = (String) keys.next();
                        // getJSONObject throws on a non-object value; that aborts the remaining
                        // keys through the outer catch.
                        JSONObject optJSONObject = jSONObject.getJSONObject(eventName);
                        if (optJSONObject != null) {
                            JSONObject optJSONObject2 = optJSONObject.optJSONObject("restrictive_param");
                            SettingsRegistry.Request request = new SettingsRegistry.Request(eventName, new HashMap());
                            // A request is stored only when it has restrictive_param, but
                            // process_event_name is honoured either way.
                            if (optJSONObject2 != null) {
                                HashMap<String, String> hashMap = new HashMap<>();
                                Iterator keys2 = optJSONObject2.keys();
                                while (keys2.hasNext()) {
                                    String key = (String) keys2.next();
                                    // optString converts a non-string value to its string form, so
                                    // every key of the parameter object becomes a header.
                                    String optString = optJSONObject2.optString(key);
                                    if (optString != null) {
                                        hashMap.put(key, optString);
                                    }
                                }
                                request.headers = hashMap;
                                SettingsRegistry.requests.add(request);
                            }
                            if (optJSONObject.has("process_event_name")) {
                                SettingsRegistry.seenKeys.add(request.url);
                            }
                        }
                    }
                }
            } catch (Exception unused) {
            }
        }
    }
}
