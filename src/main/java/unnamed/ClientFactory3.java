/*
 * Builds the API client for this ApiSpec by passing every connection argument to a new
 * GoogleClientImpl.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory3 extends ApiSpec.Builder {

    @Override
    public final ApiSpec.Client buildClient(Context context, Looper looper, GoogleApiClientSettings clientSettings, Object options, ClientConnection.ConnectionCallbacks connectionCallbacks, ClientConnection.ConnectionFailedListener failedListener) {
        // The options argument must be an ApiOptionsHolder.Options; any other type fails this cast
        // with ClassCastException.
        ApiOptionsHolder.Options apiOptions = (ApiOptionsHolder.Options) options;
        return new GoogleClientImpl(context, looper, clientSettings, apiOptions, connectionCallbacks, failedListener);
    }
}
