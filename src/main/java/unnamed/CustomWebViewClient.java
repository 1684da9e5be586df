/*
 * WebView client that wraps each URL callback, whether given a request object or a plain string,
 * in a WebRequest and forwards it to an overridable hook. A null request or URL stops at the
 * wrapper with no interception and no override. When a listener is set, a finished page destroys
 * the listener's web view instead of reaching onPageLoaded. The error callbacks only range-check
 * codes against the name tables, and the key callback claims a fixed set of key codes from the
 * WebView.
 */
package unnamed;

import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebViewClient extends WebViewClient {
    /**
     * Indexed by -errorCode - 1, so error code -1 maps to index 0 and -15 to the last of the 15
     * entries.
     */
    public static final String[] errorCodeNames = {"UNKNOWN", "HOST_LOOKUP", "UNSUPPORTED_AUTH_SCHEME", "AUTHENTICATION", "PROXY_AUTHENTICATION", "CONNECT", "", "TIMEOUT", "REDIRECT_LOOP", "UNSUPPORTED_SCHEME", "FAILED_SSL_HANDSHAKE", "", "FILE", "FILE_NOT_FOUND", "TOO_MANY_REQUESTS"};
    /**
     * Indexed directly by SslError.getPrimaryError(), so only values 0 to 5 have a name.
     */
    public static final String[] sslErrorNames = {"NOT_YET_VALID", "EXPIRED", "ID_MISMATCH", "UNTRUSTED", "DATE_INVALID", "INVALID"};
    /**
     * When non-null this must be an AdWebView, since onPageFinished casts it.
     */
    public WebViewListener listener;

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        if (webResourceRequest == null || webResourceRequest.getUrl() == null) {
            return null;
        }
        return interceptResource(new WebRequest(webResourceRequest));
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (url == null) {
            return null;
        }

        return interceptResource(new WebRequest(url));
    }

    /**
     * Returning null lets the WebView load the resource itself; subclasses override this to supply
     * a response.
     */
    public WebResourceResponse interceptResource(WebRequest webRequest) {
        return null;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        if (webResourceRequest == null || webResourceRequest.getUrl() == null) {
            return false;
        }

        return shouldOverrideUrl(new WebRequest(webResourceRequest));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return false;
        }

        return shouldOverrideUrl(new WebRequest(url));
    }

    public boolean shouldOverrideUrl(WebRequest webRequest) {
        throw null;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (url == null) {
            return;
        }
        WebRequest webRequest = new WebRequest(url);
        WebViewListener listener = this.listener;
        if (listener != null) {
            AdWebView adWebView = (AdWebView) listener;
            // Holds the web view's monitor while it is destroyed; onPageLoaded is skipped in this
            // branch.
            synchronized (adWebView) {
                GmsUtils.logDebug("Blank page loaded, 1...");
                adWebView.destroyWebView();
            }
            return;
        }
        onPageLoaded(webRequest);
    }

    public void onPageLoaded(WebRequest webRequest) {
        throw null;
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        if (url == null) {
            return;
        }
        // An empty URL logs just the prefix.
        GmsUtils.logDebug(url.length() != 0 ? "Loading resource: ".concat(url) : new String("Loading resource: "));
        onResourceLoaded(new WebRequest(url));
    }

    public void onResourceLoaded(WebRequest webRequest) {
        throw null;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Only negative codes can index errorCodeNames; non-negative or out-of-range codes take
        // this branch.
        if (errorCode >= 0 || -errorCode - 1 >= errorCodeNames.length) {
            String.valueOf(errorCode);
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (error == null) {
            return;
        }
        int primaryError = error.getPrimaryError();
        if (primaryError < 0 || primaryError >= sslErrorNames.length) {
            String.valueOf(primaryError);
        }
        error.getUrl();
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        // Returning true keeps these fourteen key codes from being handled by the WebView; all
        // other keys go to it.
        return keyCode == 79 || keyCode == 85 || keyCode == 87 || keyCode == 89 || keyCode == 86 || keyCode == 91 || keyCode == 88 || keyCode == 90 || keyCode == 222 || keyCode == 129 || keyCode == 130 || keyCode == 126 || keyCode == 127 || keyCode == 128;
    }
}
