/*
 * Supplies WebView helpers: a cookie manager, a g47 client, WebResourceResponse instances with
 * status and headers, and the Material alert dialog theme id.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

public class WebViewCompatFactory extends jw6 {

	@Override
	public final CookieManager m(Context context) {
		// Returns null without calling CookieManager when cw6.q() is true.
		if (cw6.q()) {
			return null;
		}
		// If getInstance throws, the failure is logged, reported under the
		// ApiLevelUtil.getCookieManager label and returned as null.
		try {
			return CookieManager.getInstance();
		} catch (Throwable throwable) {
			o16.G2("Failed to obtain CookieManager.", throwable);
			ev6 reporting = g36.a.h;
			oq6.d(reporting.e, reporting.f).a(throwable, "ApiLevelUtil.getCookieManager");
			return null;
		}
	}

	@Override
	public final d37 f(final e37 host, final sl9 clock, final boolean debug) {
		return new g47(host, clock, debug);
	}

	@Override
	public final WebResourceResponse e(String mime, String encoding, int code, String description, Map<String, String> headers, InputStream data) {
		return new WebResourceResponse(mime, encoding, code, description, headers, data);
	}

	@Override
	public final int r() {
		return android.R.style.Theme_Material_Dialog_Alert;
	}
}
