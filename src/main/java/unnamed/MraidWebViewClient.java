/*
 * AdWebViewClient hook for requests from a WebViewHost: each request is reported to the request
 * listener, then any file other than mraid.js is answered by getLocalResponse. A mraid.js request
 * instead gets a response built from a script source read from the settings flags.
 */
package unnamed;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.util.Collections;
import java.util.Map;

public class MraidWebViewClient extends AdWebViewClient {
    public MraidWebViewClient(WebViewHost adWebView, AdClock clock, boolean useThirdPartyCookies) {
        super(adWebView, clock, useThirdPartyCookies);
    }

    public final WebResourceResponse interceptRequest(WebView view, String url,
                                                      Map<String, String> headers) {
        if (!(view instanceof WebViewHost)) {
            AdLogger.logWarning("Tried to intercept request from a WebView that wasn't an AdWebView.");
            return null;
        }
        WebViewHost webViewHost = (WebViewHost) view;
        RequestListener requestListener = this.requestListener;
        if (requestListener != null) {
            requestListener.onRequest(url, headers, 1);
        }
        // Only the last path segment is compared, ignoring case, so a/b/MRAID.JS matches but
        // mraid.js?v=1 does not.
        String name = new File(url).getName();
        if (!"mraid.js".equalsIgnoreCase(name)) return getLocalResponse(url, (headers == null) ?
                Collections.emptyMap() : headers);
        if (webViewHost.getAdStatus() != null) webViewHost.getAdStatus().notifyMraidRequested();
        // An active router picks the primary key; otherwise custom mode picks the secondary key,
        // and anything else falls back to the default key.
        PreferenceKey<String> preferenceKey = webViewHost.getRouter().isActive() ? PrefKeys.MRAID_SCRIPT_PRIMARY :
                webViewHost.isCustomMode() ? PrefKeys.MRAID_SCRIPT_SECONDARY : PrefKeys.MRAID_SCRIPT_DEFAULT;
        String mraidSource = SettingsHolder.instance.flags.get(preferenceKey);
        WebResourceFactory webResourceFactory = AppComponent.instance.webResourceFactory;
        return WebResourceFactory.create(webViewHost.getContext(), webViewHost.getResult().data, mraidSource);
    }
}
