/*
 * Opens a full-screen ad overlay. It first resolves the ad controller and then picks a web view:
 * the default one, or a freshly created one when the default has a pending load and a flag enables
 * it. The new view is wired for reward events, load tracking and pausing once ready. An overlay
 * config is then built from network availability, the timer flag and the slot's intent and close
 * options, and the overlay starts with the controller's listener, the chosen view and the slot's
 * rotation, page name and payload ids.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayAdLauncher implements ContextualToggle {
    public final Context context;
    public final EventCallbacks webViewFactory;
    public final Clock adConfig;
    public final ConfigStore adSettings;
    public final AdResponse2 adSlotConfig;
    public final ListenableFuture2<AdController> controllerProvider;
    public final WebViewHost defaultWebView;

    @Override
    public final void applyToggle(boolean hasTimer, Context context) {
        // The controller is resolved first because both the new view's listeners and the overlay
        // listener come from it.
        AdController controller = Futures2.getUnchecked(controllerProvider);
        WebViewHost webView = defaultWebView;
        try {
            AdResponse2 adSlotConfig = this.adSlotConfig;
            if (defaultWebView.hasPendingLoad() && FlagRegistry.INSTANCE.reader.get(PrefKeys.rewardedWebViewEnabled).booleanValue()) {
                WebViewHost newWebView = webViewFactory.create(adConfig.size);
                RewardListener listener = controller.getRewardListener();
                newWebView.subscribeOnce("/reward", new RewardEventHandler(listener));
                CompletionSignal signal = new CompletionSignal();
                newWebView.getView();
                controller.getTracker().track(newWebView, true);
                newWebView.getAdStatus().addLoadListener(new WebViewLoadListener(signal, newWebView));
                newWebView.getAdStatus().setOnReady(() -> newWebView.pauseAd());
                Payload payload = adSlotConfig.payload;
                // Loads the slot payload's two ids into the new view before it replaces the
                // default one.
                newWebView.evaluateScript(payload.primaryId, payload.secondaryId, null);
                webView = newWebView;
            }
        } catch (WrappedException3 e) {
            // If building or wiring the new view throws WrappedException3, the error is logged and
            // no overlay starts.
            CommonUtils.logError("", e);
            return;
        }
        // Loading is enabled on whichever view was chosen, the default one or the new one.
        webView.setAllowLoading(true);
        DeviceInfo users = ServiceLocator.INSTANCE.orderStore;
        boolean isNetworkAvailable = DeviceInfo.isNetworkAvailable(this.context);
        AdResponse2 adSlotConfig2 = this.adSlotConfig;
        boolean allowIntentResolution = adSlotConfig2.allowIntentResolution;
        boolean supportsCustomClose = adSlotConfig2.supportsCustomClose;
        OverlayConfig adReactorConfig = new OverlayConfig(isNetworkAvailable, hasTimer, allowIntentResolution, supportsCustomClose);
        OverlayStarter ads = ServiceLocator.INSTANCE.productStore;
        OverlayListener activity = controller.getOverlayListener();
        int rotation = this.adSlotConfig.rotation;
        ConfigStore settings = this.adSettings;
        String pageName = this.adSlotConfig.pageName;
        Payload payload2 = this.adSlotConfig.payload;
        OverlayStarter.start(context, new AdOverlayInfoParcel(activity, webView, rotation, settings, pageName, adReactorConfig, payload2.primaryId, payload2.secondaryId), true);
    }

    public OverlayAdLauncher(Context context, EventCallbacks webViewFactory, Clock adConfig,
                     ConfigStore adSettings, AdResponse2 adSlotConfig,
                     ListenableFuture2<AdController> controllerProvider, WebViewHost defaultWebView, LauncherAccess listener) {
        this.context = context;
        this.webViewFactory = webViewFactory;
        this.adConfig = adConfig;
        this.adSettings = adSettings;
        this.adSlotConfig = adSlotConfig;
        this.controllerProvider = controllerProvider;
        this.defaultWebView = defaultWebView;
    }
}
