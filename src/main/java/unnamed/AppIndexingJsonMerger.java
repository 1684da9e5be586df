/*
 * Copies every key of a fixed JSON object into the object that qx6.j returns for the
 * "content_info" key of the target passed to b. Keys already present there are overwritten, and a
 * JSON failure is logged.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppIndexingJsonMerger implements jf8 {

    public final JSONObject extraContent;

    public AppIndexingJsonMerger(JSONObject jSONObject) {
        this.extraContent = jSONObject;
    }

    @Override
    public final void b(Object obj) {
        JSONObject target = (JSONObject) obj;
        try {
            JSONObject contentInfo = qx6.j(target, "content_info");
            JSONObject source = this.extraContent;
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // put replaces any existing value under the same key, so the extra content wins
                // over what was there.
                contentInfo.put(key, source.get(key));
            }
        } catch (JSONException unused) {
            o16.f3("Failed putting app indexing json.");
        }
    }
}
