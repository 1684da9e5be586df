/*
 * Builds an ExecutorScheduler from five injected providers. Each get call asks every provider for
 * a value and returns a new scheduler, so nothing is cached here; whether the parts are shared
 * depends on the providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorSchedulerFactory implements InstanceProvider {
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<BackendLookup> backendLookupProvider;
    public final InstanceProvider<EventStorage> eventStorageProvider;
    public final InstanceProvider<WorkScheduling> workSchedulingProvider;
    public final InstanceProvider<SyncGuard> syncGuardProvider;

    /**
     * The work-scheduling provider comes before the event-storage provider here, the reverse of
     * the field order, so callers must pass them in this parameter order.
     */
    public ExecutorSchedulerFactory(InstanceProvider<Executor> executorProvider, InstanceProvider<BackendLookup> backendLookupProvider, InstanceProvider<WorkScheduling> workSchedulingProvider, InstanceProvider<EventStorage> eventStorageProvider, InstanceProvider<SyncGuard> syncGuardProvider) {
        this.executorProvider = executorProvider;
        this.backendLookupProvider = backendLookupProvider;
        this.workSchedulingProvider = workSchedulingProvider;
        this.eventStorageProvider = eventStorageProvider;
        this.syncGuardProvider = syncGuardProvider;
    }

    @Override
    public Object get() {
        Executor executor = this.executorProvider.get();
        BackendLookup backendLookup = this.backendLookupProvider.get();
        WorkScheduling workScheduling = this.workSchedulingProvider.get();
        EventStorage eventStorage = this.eventStorageProvider.get();
        SyncGuard syncGuard = this.syncGuardProvider.get();
        // Arguments go to ExecutorScheduler in the order executor, backend lookup, work
        // scheduling, event storage, sync guard.
        return new ExecutorScheduler(executor, backendLookup, workScheduling, eventStorage, syncGuard);
    }
}
