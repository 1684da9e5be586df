/*
 * Builds a new AdScheduler on every get call. It first pulls a server config, a scheduled executor
 * service and an event dispatcher from their own providers, in that order. Whether those providers
 * reuse instances is up to them.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerServiceProvider implements Provider2 {
    public final Provider4<ServerConfig> serverConfigProvider;
    public final Provider4<ScheduledExecutorService> scheduledExecutor;
    public final Provider4<AdEventDispatcher2> dispatcherProvider;

    public SchedulerServiceProvider(Provider4<ServerConfig> serverConfigProvider, Provider4<ScheduledExecutorService> scheduledExecutor, Provider4<AdEventDispatcher2> dispatcherProvider) {
        this.serverConfigProvider = serverConfigProvider;
        this.scheduledExecutor = scheduledExecutor;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        ServerConfig serverConfig = this.serverConfigProvider.get();
        ScheduledExecutorService service = this.scheduledExecutor.get();
        Object dispatcher = this.dispatcherProvider.get();
        return new AdScheduler(serverConfig, service, (AdEventDispatcher2) dispatcher);
    }
}
