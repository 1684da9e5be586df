/*
 * Reports a sync error as a Failure state. It is posted on SyncManager's syncStateExecutor like
 * every other state change, so stateSubject observers receive it in order.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SyncFailureConsumer implements Consumer {
    public final SyncManager syncManager;

    public SyncFailureConsumer(SyncManager syncManager) {
        this.syncManager = syncManager;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        SyncManager syncManager = this.syncManager;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(syncManager, "this$0");
        Intrinsics.checkNotNullExpressionValue(error, "it");
        Result2.Failure setFailure = new Result2.Failure<>(error, null, null, 6);
        // The state is published later on the executor, not on the calling thread.
        syncManager.syncStateExecutor.execute(new SyncStateChangeRunnable(syncManager, setFailure));
    }
}
