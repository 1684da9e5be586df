/*
 * Reads a JSON response object and, only when it reports success, stores its settings string
 * through the settings store taken from the service locator; it then returns an already completed
 * future holding null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Persists the 'appSettingsJson' field of the response when `isSuccessful`.
 */
public final class AppSettingsResponseParser implements RemoteCall {
    public static final RemoteCall INSTANCE = new AppSettingsResponseParser();

    @Override
    public final ResultFuture execute(Object value) throws JSONException {
        JSONObject response = (JSONObject) value;
        // A missing isSuccessful key counts as false, so nothing is saved.
        if (response.optBoolean("isSuccessful", false)) {
            // getString throws JSONException when appSettingsJson is absent, and that exception
            // leaves execute instead of the completed future being returned.
            String json = response.getString("appSettingsJson");
            ((SettingsStore) ServiceLocator.INSTANCE.preferences.get()).saveAppSettings(json);
        }
        return FutureUtils.completed(null);
    }
}
