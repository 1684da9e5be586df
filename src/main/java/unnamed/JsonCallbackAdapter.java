/*
 * Bridges a ResponseCallback to a ResultFuture: a JSON success sets the future's value, and an
 * error message completes it with a BaseFailureException.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonCallbackAdapter implements ResponseCallback {
    public final ResultFuture listener;

    public JsonCallbackAdapter(ResultFuture resultFuture) {
        this.listener = resultFuture;
    }

    @Override
    public final void onError(String str) {
        this.listener.setException(new BaseFailureException(str));
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        this.listener.setValue(jSONObject);
    }
}
