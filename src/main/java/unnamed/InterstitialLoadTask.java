/*
 * Holds the context, listener, unit id and request for one interstitial load and offers three ways
 * to produce it. One goes through a remote client API. Another goes through the loader's delegate.
 * The third returns a NullAdManager once the ad-type check passes.
 */
package unnamed;

import android.content.Context;

public final class InterstitialLoadTask extends AdLoadTask {
    public final AdLoader2 loader;

    public final Context context;

    public final AdListenerInterface adSize;

    public final String adUnitId;

    public final SessionService request;

    @Override
    public final Object createAdOnRemote(ClientApi2 clientApi) {
        Context context = this.context;
        return clientApi.createAd(new ObjectWrapper3<>(context), this.adSize, this.adUnitId, this.request, 201004000);
    }

    @Override
    public final Object loadAd() {
        return this.loader.delegate.loadAdOnRemote(this.context, this.adSize, this.adUnitId, this.request, 2);
    }

    public InterstitialLoadTask(AdLoader2 adLoader, Context context, AdListenerInterface adSize, String adUnitId, SessionService request) {
        this.loader = adLoader;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.request = request;
    }

    @Override
    public final Object loadInterstitial() {
        // The type check runs first; the NullAdManager is returned only if it completes without
        // throwing.
        AdLoader2.checkAdType(this.context, "interstitial");
        return new NullAdManager();
    }
}
