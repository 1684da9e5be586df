/*
 * Client builder that creates a SignInServiceClient from the given context, looper, settings and
 * callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInClientFactory extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.Client buildClient(Context context, Looper looper, GoogleApiClientSettings settings, Object obj, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The untyped options argument must be a GoogleSignInOptions or null; any other type makes
        // the cast throw ClassCastException.
        GoogleSignInOptions options = (GoogleSignInOptions) obj;
        return new SignInServiceClient(context, looper, settings, options, connectionCallbacks, onConnectionFailedListener);
    }
}
