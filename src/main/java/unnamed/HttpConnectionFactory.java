/*
 * Opens HTTP connections with fixed settings and reports through shouldRetry that requests made
 * with them are not retried.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class HttpConnectionFactory extends ConnectionFactory {
    public HttpConnectionFactory(ConnectionConfig config) {
        super(config);
    }

    @Override
    public final boolean shouldRetry() {
        return false;
    }

    public final HttpURLConnection openHttpConnection(URL url) throws IOException {
        URLConnection urlConnection = url.openConnection();
        // A URL whose scheme does not give an HttpURLConnection, such as a file URL, ends in an
        // IOException.
        if (urlConnection instanceof HttpURLConnection) {
            HttpURLConnection connection = (HttpURLConnection) urlConnection;
            connection.setDefaultUseCaches(false);
            // Timeouts are in milliseconds: 60 seconds to connect and 61 seconds to read.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            // Redirects are not followed, so the caller receives any 3xx response itself.
            connection.setInstanceFollowRedirects(false);
            connection.setDoInput(true);
            return connection;
        }
        throw new IOException("Failed to obtain HTTP connection");
    }
}
