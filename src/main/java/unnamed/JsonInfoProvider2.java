/*
 * Returns a new, empty JSONObject for any context.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class JsonInfoProvider2 implements JsonInfoProvider {
    @Override
    public final JSONObject toJson(Context context) {
        return new JSONObject();
    }
}
