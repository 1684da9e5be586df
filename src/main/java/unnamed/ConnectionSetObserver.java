/*
 * Takes each emitted BundleWrapper and, instead of handling it on the emitting thread, queues a
 * SelectionUpdateTask for it on the owning manager's executor. The manager's selection is
 * therefore updated on whatever thread that executor uses.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ConnectionSetObserver implements Consumer {
    public final ConnectionSelectionManager owner;

    @Override
    public final void accept(Object obj) {
        ConnectionSelectionManager connectionSelectionManager = this.owner;
        BundleWrapper bundleWrapper = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(connectionSelectionManager, "this$0");
        connectionSelectionManager.executor.execute(new SelectionUpdateTask(connectionSelectionManager, bundleWrapper));
    }

    public ConnectionSetObserver(ConnectionSelectionManager connectionSelectionManager) {
        this.owner = connectionSelectionManager;
    }
}
