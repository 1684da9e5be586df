/*
 * Receives a BundleWrapper from an Rx stream. When the wrapper's value holds a ConnectionSet, it
 * makes that set current on the SyncManager's connection manager. An empty wrapper leaves the
 * current set unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class SelectedItemConsumer implements Consumer {

    public final SyncManager presenter;

    public SelectedItemConsumer(SyncManager presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Object o) {
        SyncManager manager = this.presenter;
        BundleWrapper bundle = (BundleWrapper) o;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        // The cast throws ClassCastException if the wrapper holds some other type.
        ConnectionSet connectionSet = (ConnectionSet)bundle.value;
        if (connectionSet != null) {
            manager.connectionManager.setCurrentConnectionSet(connectionSet);
        }

    }
}
