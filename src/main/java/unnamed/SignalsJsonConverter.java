/*
 * Serializes a SignalsBundle to JSON. Base URL and signals go into a nested request object; body,
 * headers, response code and latency go into a nested response object. The request's flags sit at
 * the top level.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalsJsonConverter implements JsonConverter {
    @Override
    public final JSONObject toJson(Object o) throws JSONException {
        SignalsBundle urlSignal = (SignalsBundle) o;
        JSONObject obj = new JSONObject();
        JSONObject requestObject = new JSONObject();
        JSONObject responseObject = new JSONObject();

        requestObject.put("base_url", urlSignal.request.baseUrl);
        requestObject.put("signals", urlSignal.signals);

        responseObject.put("body", urlSignal.response.body);
        // Headers are converted by the service locator's JSON helper, not put in directly.
        responseObject.put("headers", ServiceLocator.INSTANCE.jsonUtils.headersToJson(urlSignal.response.headers));
        responseObject.put("response_code", urlSignal.response.responseCode);
        responseObject.put("latency", urlSignal.response.latency);

        obj.put("request", requestObject);
        obj.put("response", responseObject);
        obj.put("flags", urlSignal.request.flags);
        return obj;
    }
}
