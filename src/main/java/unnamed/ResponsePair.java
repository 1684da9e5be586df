/*
 * Holds a JSON object and a NonNullValue, both set once at construction and never reassigned.
 */
package unnamed;

import org.json.JSONObject;

public final class ResponsePair {
    public final JSONObject json;
    public final NonNullValue meta;

    public ResponsePair(JSONObject jSONObject, NonNullValue nonNullValue) {
        this.json = jSONObject;
        this.meta = nonNullValue;
    }
}
