/*
 * Builds an ApiClientImpl. It casts the untyped options argument to ClientApiOptions and passes
 * the context, looper, settings and both listeners through unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory2 extends m66.a {
    @Override
    public final m66.f a(Context context, Looper looper, GoogleApiClientSettings googleApiClientSettings, Object obj, ApiClient.ConnectionListener connectionListener, ApiClient.FailureListener failureListener) {
        ClientApiOptions options = (ClientApiOptions) obj;
        return new ApiClientImpl(context, looper, googleApiClientSettings, options, connectionListener, failureListener);
    }
}
