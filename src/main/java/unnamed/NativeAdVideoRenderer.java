/*
 * Starts native-ad video rendering in a web view and returns a future bound to that view. It picks
 * a q47 mode based on whether loader.a.c is set, applies it to the view, registers a vr7 callback
 * and then sends the asset JSON under the render-video message name.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONObject;

public final class NativeAdVideoRenderer implements ft8 {
   public final pr7 adLoader;
   public final JSONObject jsonAssets;

   public NativeAdVideoRenderer(pr7 adLoader, JSONObject jsonAssets) {
      this.adLoader = adLoader;
      this.jsonAssets = jsonAssets;
   }

   @Override
   public final zt8 a(Object o) {
      pr7 loader = this.adLoader;
      JSONObject assets = this.jsonAssets;
      e37 webView = (e37) o;
      Objects.requireNonNull(loader);
      // The same future is handed to the vr7 callback below and returned to the caller.
      bz6 future = new bz6<>(webView);
      q47 mode;
      if (loader.a.c != null) {
         mode = new q47(5, 0, 0);
      } else {
         mode = new q47(4, 0, 0);
      }

      webView.r0(mode);
      webView.D0().a(new vr7(loader, webView, future));
      webView.U("google.afma.nativeAds.renderVideo", assets);
      return future;
   }
}
