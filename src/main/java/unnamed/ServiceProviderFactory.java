/*
 * Provider whose get builds a new ServiceImpl each time from the server config returned by
 * DaggerHelper and a dispatcher from the stored provider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceProviderFactory implements Provider2 {
    public final Provider4<Dispatcher2> sourceProvider;

    @Override
    public final Object get() {
        ServerConfig serverConfig = DaggerHelper.getServerConfig();
        // Fetched on every get, so each service receives whatever the provider returns at that
        // moment.
        Dispatcher2 source = sourceProvider.get();
        return new ServiceImpl(serverConfig, source);
    }

    public ServiceProviderFactory(Provider4<Executor> executorProvider, Provider4<Dispatcher2> dispatcherProvider) {
        this.sourceProvider = dispatcherProvider;
    }
}
