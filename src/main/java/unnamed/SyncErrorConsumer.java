/*
 * Turns an error from a sync stream into a failed sync state. The throwable is wrapped in an
 * ExpectedException with the intermediate-error code, placed in a Failure result, and handed to
 * the manager's sync-state executor.
 */
package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SyncErrorConsumer implements Consumer<Throwable> {
    public final SyncManager presenter;

    public SyncErrorConsumer(SyncManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable obj) {
        SyncManager manager = this.presenter;
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Result2.Failure failure = new Result2.Failure<>(new ExpectedException(ExpectedException.ErrorCode.SYNC_INTERMEDIATE_ERROR, it), null, null, 6);
        // The state change is queued on the executor rather than applied on the thread that
        // delivered the error.
        manager.syncStateExecutor.execute(new SyncStateChangeRunnable(manager, failure));
    }
}
