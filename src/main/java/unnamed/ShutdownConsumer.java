package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShutdownConsumer implements RxConsumer {

    public final SyncManager owner;

    public ShutdownConsumer(SyncManager syncManager) {
        this.owner = syncManager;
    }

    @Override
    public final void accept(Object obj) {
        SyncManager syncManager = this.owner;
        // The emitted disposable is cast but otherwise unused; only the owner is told.
        RxDisposable disposable = (RxDisposable) obj;
        Intrinsics.checkNotNullParameter(syncManager, "this$0");
        syncManager.onSubscribed();
    }
}
