/*
 * Builds, on each call, an already-completed result holding a JSON object with request, response
 * and flags entries, filled from the stored input's signals and body; the call argument is cast to
 * String but not otherwise read.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestJsonBuilder implements RemoteCall {
    public final AdRequestInput input;

    public AdRequestJsonBuilder(AdRequestFactory adRequestFactory, AdRequestInput adRequestInput) {
        this.input = adRequestInput;
    }

    @Override // unnamed.RemoteCall
    public final PendingResult execute(Object obj) throws JSONException {
        AdRequestInput adRequestInput = this.input;
        String argument = (String) obj;
        String body = adRequestInput.body;
        String signals = adRequestInput.signals;
        // new JSONObject(signals) parses the stored text, so signals that are not a valid JSON
        // object make execute throw JSONException.
        return PendingResults.immediate(new JSONObject().put("request", new JSONObject().put("base_url", "").put("signals", new JSONObject(signals))).put("response", new JSONObject().put("headers", new JSONObject()).put("body", body)).put("flags", new JSONObject()));
    }
}
