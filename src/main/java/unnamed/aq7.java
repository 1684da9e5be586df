/*
 * Registers an fq7 for the host and the map on webView.D0(), then loads overlayHtml as UTF-8 HTML.
 * A null or empty baseUrl loads the HTML without a base URL; otherwise baseUrl is used as the
 * base.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class aq7 implements th6 {
   public final zp7 a;

   public aq7(zp7 a) {
      this.a = a;
   }

   @Override
   public final void a(Object o, Map map) {
      zp7 host = this.a;
      e37 webView = (e37) o;
      webView.D0().a(new fq7(host, map));
      String overlayHtml = (String) map.get("overlayHtml");
      String baseUrl = (String) map.get("baseUrl");
      if (TextUtils.isEmpty(baseUrl)) {
         webView.loadData(overlayHtml, "text/html", "UTF-8");
      } else {
         webView.loadDataWithBaseURL(baseUrl, overlayHtml, "text/html", "UTF-8", (String) null);
      }
   }
}
