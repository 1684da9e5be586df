/*
 * Provider that, on every get, reads a ServerConfig, a Context and a ConfigStore from its three
 * providers and builds a new ContextBoundRepositoryProvider from them. Nothing is cached, so each
 * call asks every provider again and returns a fresh instance.
 */
package unnamed;

import android.content.Context;

public final class ServiceProviderFactory3 implements Provider2 {
    public final Provider4<ServerConfig> storeProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<ConfigStore> settingsProvider;

    public ServiceProviderFactory3(Provider4<ServerConfig> storeProvider, Provider4<Context> contextProvider, Provider4<ConfigStore> settingsProvider) {
        this.storeProvider = storeProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        ServerConfig serverConfig = storeProvider.get();
        Context context = contextProvider.get();
        ConfigStore configStore = settingsProvider.get();
        return new ContextBoundRepositoryProvider(serverConfig, context, configStore);
    }
}
