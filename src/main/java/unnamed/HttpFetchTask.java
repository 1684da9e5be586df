/*
 * Fetches one URL on whatever thread runs this task and reports the status code, headers and
 * either the body or the error. The connection comes from the shared connection factory, which is
 * prepared first. The whole response is read into memory, and the result is then handed over
 * through a ResultDeliveryTask posted to the client's scheduler.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public final class HttpFetchTask implements Runnable {
    public final ResponseCallback callback;
    public final URL url;
    public final HttpConnectionFactory client;
    public final String tag;

    /**
     * Delivery is not inline: the result is wrapped and posted, so the callback runs whenever the
     * scheduler executes the posted task.
     */
    public final void deliverResult(final int statusCode, final Exception error, final byte[] body, final Map<String, List<String>> headers) {
        this.client.service.getScheduler().post(new ResultDeliveryTask(this, statusCode, error, body, headers));
    }

    @Override
    public final void run() {
        this.client.prepare();
        HttpURLConnection connection = null;
        Map<String, List<String>> headers = null;
        // Stays 0 when the failure happens before the status code is read.
        int responseCode = 0;
        byte[] body;

        try {
            connection = this.client.openHttpConnection(this.url);
            responseCode = connection.getResponseCode();
            headers = connection.getHeaderFields();

            InputStream inputStream = null;
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                inputStream = connection.getInputStream();
                byte[] buffer = new byte[1024];

                while (true) {
                    int len = inputStream.read(buffer);
                    // Reads in 1 KB chunks until read returns -1 or 0 and keeps the whole body in
                    // memory.
                    if (len <= 0) {
                        break;
                    }
                    out.write(buffer, 0, len);
                }

                body = out.toByteArray();
            } catch (Throwable readError) {
                if (inputStream != null) {
                    inputStream.close();
                }
                throw readError;
            }

            inputStream.close();
        } catch (IOException exception) {
            // An IOException is delivered as the error with a null body, and the run then ends
            // normally.
            if (connection != null) {
                connection.disconnect();
            }
            deliverResult(responseCode, exception, null, headers);
            return;
        } catch (Throwable throwable) {
            // report the failure, then let it propagate
            if (connection != null) {
                connection.disconnect();
            }
            // Any other failure is reported with neither error nor body and then rethrown to the
            // runner.
            deliverResult(responseCode, null, null, headers);
            throw throwable;
        }

        connection.disconnect();
        deliverResult(responseCode, null, body, headers);
    }

    public HttpFetchTask(HttpConnectionFactory connectionFactory, String tag, URL url, ResponseCallback callback) {
        super();
        this.client = connectionFactory;
        // The tag must be non-empty, and this check runs before url, callback and tag are stored.
        Checks.checkNotEmpty(tag);
        this.url = url;
        this.callback = callback;
        this.tag = tag;
    }
}
