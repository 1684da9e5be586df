/*
 * Adds the stored token under the key "attok" in the child object that JsonUtils.getChildObject
 * returns for "pii". If the JSON write fails, it logs the error instead of throwing.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AttestationTokenWriter implements BundleSetter {
    public String token;

    public AttestationTokenWriter(String str) {
        this.token = str;
    }

    @Override
    public final void writeTo(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            JSONObject piiObject = JsonUtils.getChildObject(jSONObject, "pii");
            // A null or empty token leaves the JSON object unchanged.
            if (!TextUtils.isEmpty(this.token)) {
                piiObject.put("attok", this.token);
            }
        } catch (JSONException e) {
            LogUtils.logError("Failed putting attestation token.", e);
        }
    }
}
