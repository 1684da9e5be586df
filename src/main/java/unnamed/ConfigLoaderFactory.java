/*
 * Builds a new ConfigLoader on each get() call by pulling one value from each of seven providers.
 * The factory stores only the providers and no loader state. create is a static shortcut for the
 * constructor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ConfigLoaderFactory implements ObjectFactory {
    public final ValueProvider<RequestClient> httpProvider;
    public final ValueProvider<ResponseCache> cacheProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<ServerConfig> settingsProvider;
    public final ValueProvider<String> tokenProvider;
    /**
     * Supplies the Clock handed to ConfigLoader.
     */
    public final ValueProvider<Clock> configProvider;
    public final ValueProvider<ScheduledExecutorService> executorProvider;

    /**
     * Parameters arrive as settings, executor, token, HTTP client, context, clock, cache. This
     * order differs from the field declaration order, so callers must follow the parameter order.
     */
    public ConfigLoaderFactory(ValueProvider<ServerConfig> provider, ValueProvider<ScheduledExecutorService> provider2, ValueProvider<String> provider3, ValueProvider<RequestClient> provider4, ValueProvider<Context> provider5, ValueProvider<Clock> provider6, ValueProvider<ResponseCache> provider7) {
        this.settingsProvider = provider;
        this.executorProvider = provider2;
        this.tokenProvider = provider3;
        this.httpProvider = provider4;
        this.contextProvider = provider5;
        this.configProvider = provider6;
        this.cacheProvider = provider7;
    }

    public static ConfigLoaderFactory create(ValueProvider<ServerConfig> provider, ValueProvider<ScheduledExecutorService> provider2, ValueProvider<String> provider3, ValueProvider<RequestClient> provider4, ValueProvider<Context> provider5, ValueProvider<Clock> provider6, ValueProvider<ResponseCache> provider7) {
        return new ConfigLoaderFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    @Override
    public final Object get() {
        // Every provider is asked again on each call, in the constructor's parameter order.
        // Whether instances are shared between loaders therefore depends on the providers.
        return new ConfigLoader(this.settingsProvider.get(), this.executorProvider.get(), this.tokenProvider.get(), this.httpProvider.get(), this.contextProvider.get(), this.configProvider.get(), this.cacheProvider.get());
    }
}
