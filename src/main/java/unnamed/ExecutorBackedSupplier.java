/*
 * Supplies a future that waits for the held string future to complete, then transforms its result
 * asynchronously with ConnectionIdMapper3 on the given executor. Each getFlow call builds a new
 * transformed future over the same source.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBackedSupplier implements FlowProvider<Object> {
    public final ListenableFuture2<String> fixedAppSecret;
    public final Executor blockingExecutor;

    public ExecutorBackedSupplier(ListenableFuture2<String> fixedAppSecret, Executor blockingExecutor) {
        this.fixedAppSecret = fixedAppSecret;
        this.blockingExecutor = blockingExecutor;
    }

    @Override
    public final ListenableFuture2<Object> getFlow() {
        return Futures2.transformAsync(fixedAppSecret, ConnectionIdMapper3.INSTANCE, blockingExecutor);
    }
}
