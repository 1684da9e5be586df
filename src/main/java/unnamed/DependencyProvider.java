/*
 * Factory whose get builds a new DelayedTaskScheduler on every call. It takes a scheduled executor
 * and a timestamp provider, each fetched from its own provider at that moment.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class DependencyProvider implements Provider2 {
    public final Provider4<ScheduledExecutorService> executorProvider;
    public final Provider4<TimestampProvider> timestampProvider;

    public DependencyProvider(Provider4<ScheduledExecutorService> provider, Provider4<TimestampProvider> provider2) {
        this.executorProvider = provider;
        this.timestampProvider = provider2;
    }

    @Override
    public final Object get() {
        Provider4<ScheduledExecutorService> provider = this.executorProvider;
        Provider4<TimestampProvider> provider2 = this.timestampProvider;
        // Both dependencies are resolved on each call, not at construction. The result is typed
        // Object as Provider2 declares.
        ScheduledExecutorService scheduledExecutorService = provider.get();
        TimestampProvider timestampProvider = provider2.get();
        return new DelayedTaskScheduler(scheduledExecutorService, timestampProvider);
    }
}
