/*
 * Completes a login once a profile request answers. On success, the returned "id" is stored in the
 * bundle as the user-id extra, and the handler finishes the request with that bundle. If the id is
 * missing or the request fails, the login client is given a failure result carrying the error
 * message instead.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.login.LoginClient;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookMeCallback implements MeRequestUtils.Callback {
    public final Bundle bundle;
    public final LoginHandler handler;
    public final LoginClient.d request;

    public FacebookMeCallback(LoginHandler loginHandler, Bundle bundle2, LoginClient.d request) {
        this.handler = loginHandler;
        this.bundle = bundle2;
        this.request = request;
    }

    @Override
    public void onSuccess(JSONObject jSONObject) {
        try {
            this.bundle.putString("com.facebook.platform.extra.USER_ID", jSONObject.getString("id"));
            this.handler.onComplete(this.request, this.bundle);
        } catch (JSONException e) {
            LoginClient loginClient = this.handler.loginClient;
            loginClient.c(LoginClient.Result.b(loginClient.v, "Caught exception", e.getMessage()));
        }
    }

    @Override
    public void onError(GraphError error) {
        LoginClient loginClient = this.handler.loginClient;
        loginClient.c(LoginClient.Result.b(loginClient.v, "Caught exception", error.getMessage()));
    }
}
