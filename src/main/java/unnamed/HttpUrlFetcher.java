/*
 * Network helper module that opens preconfigured HttpURLConnections for a URL and reports whether
 * the device has a connected active network.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class HttpUrlFetcher extends InitializableModule {

    public final HttpURLConnection openHttpConnection(URL url) throws IOException {
        URLConnection openConnection = url.openConnection();
        // URLs whose scheme yields a non-HTTP connection, such as file URLs, are rejected with an
        // IOException.
        if (!(openConnection instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
        }
        HttpURLConnection httpConnection = (HttpURLConnection)openConnection;
        httpConnection.setDefaultUseCaches(false);
        // Connect timeout is 60000 ms and read timeout 61000 ms; both longs are cast to int.
        httpConnection.setConnectTimeout((int)60000L);
        httpConnection.setReadTimeout((int)61000L);
        // Redirects are not followed automatically, so callers receive 3xx responses themselves.
        httpConnection.setInstanceFollowRedirects(false);
        httpConnection.setDoInput(true);
        return httpConnection;
    }

    public final boolean isNetworkAvailable() {
        checkInitialized();
        ConnectivityManager connectivityManager = (ConnectivityManager) runtime.context.getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            // A SecurityException, for example when the network-state permission is missing, is
            // swallowed, and the method then reports no network.
            try {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
            }
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public HttpUrlFetcher(ModuleRuntime runtime) {
        super(runtime);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
