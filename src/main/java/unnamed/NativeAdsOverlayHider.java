/*
 * Callback bound to a zp7 owner. It logs, hides the view of the received WebViewHost and sets
 * owner.c.u to false.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final /* synthetic */ class NativeAdsOverlayHider implements th6 {
    public final /* synthetic */ zp7 f$0;

    public /* synthetic */ NativeAdsOverlayHider(zp7 owner) {
        this.f$0 = owner;
    }

    @Override
    public final void a(Object obj, Map map) {
        zp7 owner = this.f$0;
        WebViewHost webViewHost = (WebViewHost) obj;
        Objects.requireNonNull(owner);
        o16.n3("Hiding native ads overlay.");
        // 8 is View.GONE, so the view also stops taking layout space.
        webViewHost.getView().setVisibility(8);
        owner.c.u = false;
    }
}
