/*
 * Takes a header map and, when it holds a non-empty "cookie" entry, stores that cookie for a fixed
 * ad domain in the WebView cookie manager.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.Map;

public final class CookieHeaderHandler implements AdResponseHandler {
    public final Context context;

    public CookieHeaderHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void applyCookieHeader(Map<String, String> map) {
        String key = "cookie";
        String cookie = map.get(key);
        // A missing key or an empty value leaves cookies untouched, since TextUtils.isEmpty treats
        // null and "" alike.
        if (!TextUtils.isEmpty(cookie)) {
            CookieManager manager = ServiceLocator.instance.webViewUtils.getCookieManager(this.context);
            // If no cookie manager is available, the cookie is dropped.
            if (manager != null) {
                manager.setCookie("googleads.g.doubleclick.net", cookie);
            }
        }
    }
}
