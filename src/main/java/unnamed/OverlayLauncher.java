/*
 * Toggle handler that takes the ad result from the stored future, allows the web view host to
 * load, and launches an ad overlay. The overlay is built from that result, the response's fields
 * and the current connectivity.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher
        implements ContextualToggle {
    public final Context context;
    public final ConfigStore config;
    public final ListenableFuture2<AdResult> adFuture;
    public final AdResponse2 response;
    public final WebViewHost host;

    public OverlayLauncher(Context context, ConfigStore config, ListenableFuture2<AdResult> adFuture,
                           AdResponse2 response, WebViewHost host, OverlayOptions options) {
        this.context = context;
        this.config = config;
        this.adFuture = adFuture;
        this.response = response;
        this.host = host;
    }

    @Override
    public final void applyToggle(boolean isEnabled, Context context) {
        AdResult adResult = Futures2.getUnchecked(adFuture);
        // Loading is enabled on the host before the host is handed to the overlay parcel.
        host.setAllowLoading(true);
        // The config combines connectivity for the context stored at construction, the toggle
        // value and the response's flag. The launch itself uses the context passed to this method.
        OverlayConfig overlayConfig = new OverlayConfig(ConnectivityHelper.isConnected(this.context),
                isEnabled, response.enabledFlag, false);
        ServiceLocator.INSTANCE.productStore.launch(context, new AdOverlayInfoParcel(adResult.getOverlay(), host,
                response.index, config, response.adUnit, overlayConfig,
                response.payload.url, response.payload.content), true);
    }
}
