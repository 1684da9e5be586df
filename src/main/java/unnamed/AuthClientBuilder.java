/*
 * Builder that casts the generic options object to AuthOptions and creates a ClientImpl from it
 * with the given context, looper, settings and callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class AuthClientBuilder extends GoogleApi.ClientBuilder {
    @Override
    public final GoogleApi.Client buildClient(Context context, Looper looper, GoogleApiClientSettings googleApiClientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        AuthOptions authOptions = (AuthOptions) obj;
        return new ClientImpl(context, looper, googleApiClientSettings, authOptions, connectionCallbacks, connectionFailedListener);
    }
}
