/*
 * Mapping step that readies a WebViewHost before handing back a pending result. It resets the
 * host's ad view when the response asks for it, prepares the host for a load, and registers it
 * with NetworkStore when the NETWORK_STORE_ENABLED flag is on. The input value is ignored, and the
 * loader passed to the constructor is not kept.
 */
package unnamed;

public final class DeferredSyncAction implements BitmapMapper {

    public final WebViewHost webViewHost;

    public final AdResponse2 adResponse;

    public final PendingResult source;

    public DeferredSyncAction(ConfigLoader2 loader, WebViewHost webViewHost, AdResponse2 adResponse, PendingResult source) {
        super();

        this.webViewHost = webViewHost;
        this.adResponse = adResponse;
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {

        final WebViewHost currentAdManager = webViewHost;

        final AdResponse2 response = adResponse;

        final PendingResult pending = source;

        if (response.resetRequired) {
            currentAdManager.resetAdView();
        }

        currentAdManager.prepareForLoad();

        PrefKey<Boolean> flag = PrefKeys.NETWORK_STORE_ENABLED;
        if (SettingsHolder.INSTANCE.flags.get(flag).booleanValue()) {
            NetworkStore networkStore = ServiceLocator.INSTANCE.networkStore;
            NetworkStore.register(currentAdManager);
        }

        // pending.get() runs last, after all host setup, and its value becomes the mapped result.
        return pending.get();
    }
}
