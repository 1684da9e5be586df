/*
 * Supplies a TaskResult future for a request whose sync response carries payload data. The work is
 * started through transformAsync on the given executor, and a completion signal is counted down by
 * a listener on the resulting future.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TaskRunnerProvider implements ResultProvider<TaskResult> {

    /**
     * Parameter names don't match the fields they fill: transportContext2 goes to config,
     * eventStoreConfig to store, synchronizationGuard to cache and workScheduler to registry.
     */
    public TaskRunnerProvider(Context context, ConfigStore transportContext2, Clock eventStoreConfig, Executor executor, ResultCache synchronizationGuard, EventCallbacks workScheduler) {
        this.context = context;
        this.store = eventStoreConfig;
        this.cache = synchronizationGuard;
        this.executor = executor;
        this.config = transportContext2;
        this.registry = workScheduler;
    }

    @Override
    public final boolean isApplicable(RequestPair watchRequest, SyncResult response) {
        // Payload is checked before its data, so a missing payload gives false instead of a
        // NullPointerException.
        return response.payload != null && response.payload.data != null;
    }

    @Override
    public final ListenableFuture<TaskResult> provide(final RequestPair watchRequest, final SyncResult response) {
        final CompletionSignal countDownLatch = new CompletionSignal();
        ListenableFuture immediateFuture = Futures.immediateFuture(null);
        RewardAdLoadFunction mapper = new RewardAdLoadFunction(this, response, countDownLatch, watchRequest);
        Executor executor2 = this.executor;
        ListenableFuture transform = Futures.transformAsync(immediateFuture, mapper, executor2);
        ((BaseFuture) transform).addListener((Runnable) () -> countDownLatch.countDown(), executor2);
        // transform must be a BaseFuture, or the cast above throws ClassCastException; its
        // listener counts the signal down on executor2.
        ListenableFuture<TaskResult> listenableFuture = transform;
        return listenableFuture;
    }

    public final Context context;
    public final ConfigStore config;
    public final Clock store;
    public final ResultCache cache;
    public final Executor executor;
    public final EventCallbacks registry;
}
