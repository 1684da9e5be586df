/*
 * Holds a URL string, its Uri and request headers, built either from a WebView resource request or
 * from a plain URL string. headers is never null.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import java.util.Collections;
import java.util.Map;

public final class WebRequest {
    public final Uri uri;
    public final String urlString;
    public final Map<String, String> headers;

    public WebRequest(WebResourceRequest request) {
        String urlString = request.getUrl().toString();
        Uri uri = request.getUrl();
        request.getMethod();
        Map<String, String> headers = request.getRequestHeaders();
        this.urlString = urlString;
        this.uri = uri;
        // Null headers become an empty immutable map, so callers can read headers without a null
        // check.
        this.headers = headers == null ? Collections.emptyMap() : headers;
    }

    public WebRequest(String url) {
        this.urlString = url;
        // Uri.parse does not validate the string, so a malformed URL still produces a Uri.
        this.uri = Uri.parse(url);
        this.headers = Collections.emptyMap();
    }
}
