/*
 * Answers, on each call, whether the device currently has a connected network.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import kotlin.jvm.functions.Function0;

/**
 * Tells NetworkInterceptor whether the device has a connected network, read from the client's context.
 */
public final class NetworkAvailabilityLambda implements Function0<Boolean> {
    public final StoreApiClient client;

    public NetworkAvailabilityLambda(StoreApiClient client) {
        this.client = client;
    }

    @Override
    public Boolean invoke() {
        Context context = client.context;
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no context or no ConnectivityManager the network counts as available, so the call
        // goes ahead and any failure shows up as a transport error.
        if (manager == null) {
            return true;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one not yet connected, gives false.
        return info != null && info.isConnected();
    }
}
