package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorReporter implements ValueConsumer {
    public final SyncManager syncManager;

    public ErrorReporter(SyncManager syncManager) {
        this.syncManager = syncManager;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        SyncManager syncManager = this.syncManager;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(syncManager, "this$0");
        Intrinsics.checkNotNullExpressionValue(error, "it");
        // The failure is applied through the sync manager's state executor, not on the thread that
        // reported the error.
        Result2.Failure setFailure = new Result2.Failure<>(error, null, null, 6);
        syncManager.syncStateExecutor.execute(new SyncResultTask(syncManager, setFailure));
    }
}
