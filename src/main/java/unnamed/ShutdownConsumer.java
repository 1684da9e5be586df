/*
 * RxJava consumer that calls onSubscribed on the owning SyncManager each time it accepts a value.
 * The value is cast to Disposable, so any other type throws ClassCastException.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ShutdownConsumer implements Consumer {

    public final SyncManager owner;

    public ShutdownConsumer(SyncManager syncManager) {
        this.owner = syncManager;
    }

    @Override
    public final void accept(Object obj) {
        SyncManager syncManager = this.owner;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(syncManager, "this$0");
        syncManager.onSubscribed();
    }
}
