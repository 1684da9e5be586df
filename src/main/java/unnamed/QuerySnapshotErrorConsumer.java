/*
 * Consumer that reports a terminating sync error to the SyncManager, stating that QuerySnapshot
 * observation ended with an unexpected onComplete.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class QuerySnapshotErrorConsumer implements Consumer {
    public final SyncManager owner;

    @Override // unnamed.Consumer
    public final void accept(Object obj) {
        // The received object is ignored.
        SyncManager syncManager = this.owner;
        Intrinsics.checkNotNullParameter(syncManager, "this$0");
        syncManager.processSyncTerminatingError2(new IllegalStateException("Observation of QuerySnapshot is terminated due to unexpected onComplete"));
    }

    public QuerySnapshotErrorConsumer(SyncManager syncManager) {
        this.owner = syncManager;
    }
}
