/*
 * Contract for objects that can describe themselves as a JSONObject, given a Context.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public interface JsonInfoProvider {

    JSONObject toJson(Context context);
}
