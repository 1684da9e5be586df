/*
 * Builds a new UriUtils each time get() is called, taking a component, context, API service,
 * client config, lazy session and scheduler from injected providers. The environment argument
 * comes from DaggerHelper.provideEnvironment() at call time rather than from a stored field.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class AdServiceFactory implements ProviderFactory {
    public final InstanceProvider<ClientConfig> authProvider;
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<AdComponent> configProvider;
    public final InstanceProvider<LazyValue<Session>> eventsProvider;
    public final InstanceProvider<ScheduledExecutorService> executorProvider;
    public final InstanceProvider<ApiService> networkProvider;

    /**
     * Field names differ from parameter names: the component provider lands in configProvider, the
     * API provider in networkProvider, the client config provider in authProvider and the session
     * provider in eventsProvider.
     */
    public AdServiceFactory(InstanceProvider<AdComponent> componentProvider, InstanceProvider<Context> contextProvider,
            InstanceProvider<ApiService> apiProvider, InstanceProvider<ClientConfig> clientConfigProvider,
            InstanceProvider<LazyValue<Session>> sessionProvider, InstanceProvider<AdEnvironment> environmentProvider,
            InstanceProvider<ScheduledExecutorService> schedulerProvider) {
        this.configProvider = componentProvider;
        this.contextProvider = contextProvider;
        this.networkProvider = apiProvider;
        this.authProvider = clientConfigProvider;
        this.eventsProvider = sessionProvider;
        this.executorProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here: each call queries every provider again, so whether instances are
        // shared depends on those providers.
        return new UriUtils((AdComponent) this.configProvider.get(), (Context) this.contextProvider.get(), (ApiService) this.networkProvider.get(), (ClientConfig) this.authProvider.get(), (LazyValue<Session>) this.eventsProvider.get(), (AdEnvironment) DaggerHelper.provideEnvironment(), (ScheduledExecutorService) this.executorProvider.get());
    }
}
