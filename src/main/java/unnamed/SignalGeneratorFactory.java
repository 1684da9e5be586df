/*
 * Builds a new SignalGeneratorImpl on each get, reading the signal source, server config and
 * context providers in that order; nothing is cached here.
 */
package unnamed;

import android.content.Context;

public final class SignalGeneratorFactory implements Provider2 {
    public final Provider4<SignalSource> bundleProvider;
    public final Provider4<ServerConfig> configProvider;
    public final Provider4<Context> contextProvider;

    public SignalGeneratorFactory(Provider4<SignalSource> bundleProvider, Provider4<ServerConfig> configProvider,
            Provider4<Context> contextProvider) {
        this.bundleProvider = bundleProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new SignalGeneratorImpl(bundleProvider.get(), configProvider.get(), contextProvider.get());
    }
}
