/*
 * Client builder that creates an OmaClient from the given context, looper, settings and both
 * connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class OmaClientFactory extends GoogleApi.ClientBuilder {

    @Override
    public final GoogleApi.Client createClient(Context context, Looper looper, GoogleApiClientSettings googleApiClientSettings, Object obj, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Non-null options of another type throw ClassCastException here.
        ClientOptions options = (ClientOptions) obj;
        return new OmaClient(context, looper, googleApiClientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
