/*
 * Provider that builds a new app-open ad loader on each get call, taking the context, request
 * configuration and loader factory from their providers. When the appOpenPreloadCount setting is
 * above zero, a plain AppOpenAdLoader is wrapped in component caching and a preloading loader fed
 * by the factory's loader and listener. Otherwise the plain loader is returned.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdiu;

public final class AppOpenAdFactory implements Provider2 {
    public final Provider4<Context> contextProvider;
    public final Provider4<AdLoaderFactory> loaderFactoryProvider;
    public final Provider4<AdRequestConfig> requestParamsProvider;

    public AppOpenAdFactory(Provider4<Context> contextProvider, Provider4<AdRequestConfig> requestParamsProvider,
            Provider4<AdLoaderFactory> loaderFactoryProvider) {
        this.contextProvider = contextProvider;
        this.requestParamsProvider = requestParamsProvider;
        this.loaderFactoryProvider = loaderFactoryProvider;
    }

    @Override
    public final Object get() {
        Object adLoader;
        Context context = this.contextProvider.get();
        AdRequestConfig requestConfig = this.requestParamsProvider.get();
        AdLoaderFactory loaderFactory = this.loaderFactoryProvider.get();
        PreferenceKey<Integer> preferenceKey = PrefKeys.appOpenPreloadCount;
        // Only the sign matters here: 0 or a negative count disables preloading, and any positive
        // count enables it.
        if (SettingsHolder.instance.settings.get(preferenceKey).intValue() > 0) {
            AppOpenAdHolder adHolder = new AppOpenAdHolder<>();
            AdLoaderPair loaderPair = loaderFactory.create(zzdiu.AppOpen, context, requestConfig, new AdResultHolder<>(adHolder));
            AdTaskExecutor executor;
            // The same DEFAULT executor instance goes to both the load request and the preloading
            // loader.
            adLoader = new PreloadingAdLoader<>(new ComponentCachingLoader<>(new AppOpenAdLoader<>()),
                    new AdLoadRequest<>(loaderPair.loader, executor = AdExecutors.DEFAULT), loaderPair.listener, executor);
        } else {
            adLoader = new AppOpenAdLoader<>();
        }
        return adLoader;
    }
}
