/*
 * Puts the stored ad ID into a JSON object under the key "ms" when set is called.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdIdJsonInserter implements BundleSetter {
    public final String adId;

    public AdIdJsonInserter(String str) {
        this.adId = str;
    }

    @Override // unnamed.BundleSetter
    public final void set(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            jSONObject.put("ms", this.adId);
        } catch (JSONException e) {
            // A JSONException is logged and not rethrown, so the object is then left without the
            // entry.
            AdsUtil.logError("Failed putting Ad ID.", e);
        }
    }
}
