/*
 * Provider that builds a new rewarded ad loader on each get call, choosing its shape from the
 * REWARDED_LOADER_MODE runtime flag.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdiu;

public final class RewardedAdsFactory implements Provider2 {
    public final Provider4<AdLoaderFactory> adLoaderProvider;
    public final Provider4<AdsConfig> adsConfigProvider;
    public final Provider4<Context> contextProvider;

    @Override
    public final Object get() {
        // All three providers are queried on every call, even when the flag leads to the plain
        // loader.
        Context context = this.contextProvider.get();
        AdsConfig adsConfig = this.adsConfigProvider.get();
        AdLoaderFactory adLoaderFactory = this.adLoaderProvider.get();
        ConfigFlag<Integer> flag = PrefKeys.REWARDED_LOADER_MODE;
        Object loader;
        // A flag value above zero selects the composite loader: a caching wrapper around a basic
        // loader, a background loader over the factory's loader, and the factory's callbacks; zero
        // or below gives a bare BasicAdLoader.
        if (AdsRuntime.INSTANCE.flags.get(flag).intValue() > 0) {
            ResultHolder holder = new ResultHolder<>();
            AdLoaderBundle bundle = adLoaderFactory.create(zzdiu.Rewarded, context, adsConfig, new HolderListener<>(holder));
            loader = new CompositeAdLoader<>(new ComponentCachingLoader<>(new BasicAdLoader<>()), new BackgroundAdLoader<>(bundle.loader, DefaultOptions.DEFAULT), bundle.callbacks, DefaultOptions.DEFAULT);
        } else {
            loader = new BasicAdLoader<>();
        }
        return loader;
    }

    public RewardedAdsFactory(Provider4<Context> contextProvider, Provider4<AdsConfig> adsConfigProvider, Provider4<AdLoaderFactory> adLoaderProvider) {
        this.contextProvider = contextProvider;
        this.adsConfigProvider = adsConfigProvider;
        this.adLoaderProvider = adLoaderProvider;
    }
}
