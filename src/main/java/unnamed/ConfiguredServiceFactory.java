/*
 * Creates a new ConfiguredService on every get(), asking the context provider and then the config
 * provider for fresh values each time; nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

public final class ConfiguredServiceFactory implements Provider2 {
    public final Provider4<Context> contextProvider;
    public final Provider4<ServiceConfig> configProvider;

    public ConfiguredServiceFactory(Provider4<Context> provider, Provider4<ServiceConfig> provider2) {
        this.contextProvider = provider;
        this.configProvider = provider2;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        return new ConfiguredService(this.contextProvider.get(), this.configProvider.get());
    }
}
