/*
 * Turns a list of connection bundles into one Completable that first saves every bundle in a
 * repository transaction, then syncs extra settings only for the connections whose state has no
 * FAILED_TO_CONNECT issue. Both steps go through the SyncManager's connections repository.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;

public final class ConnectedConnectionsMapper implements ThrowingFunction {
    public final SyncManager owner;

    public ConnectedConnectionsMapper(SyncManager syncManager) {
        this.owner = syncManager;
    }

    @Override
    public final Object apply(Object obj) {
        SyncManager syncManager = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(syncManager, "this$0");
        Intrinsics.checkNotNullParameter(list, "connections");
        ConnectionsRepository repository = syncManager.connectionsRepository;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(list, "bundles");
        // All bundles are saved here, including those that failed to connect; the filter below
        // applies only to the settings sync.
        Completable saved = repository.transactionRunner.run(new ConnectionBundleUpdate(list));
        ConnectionOwner storeDataSynchronizer = syncManager.connectionsRepository;
        // only connections that did not fail to connect get their extra settings synced
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Each element must be a ConnectionStateHolder whose first is a ConnectionSet with a
            // DbConnectionState in third, or a ClassCastException is thrown.
            if (!((DbConnectionState) ((ConnectionSet) ((ConnectionStateHolder) next).first).third).issues.contains(DbConnectionState.Issue.FAILED_TO_CONNECT)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (ConnectionStateHolder bundle : (ArrayList<ConnectionStateHolder>) arrayList) {
            arrayList2.add((ConnectionSet) bundle.first);
        }
        // andThen subscribes to the sync only after the save completes, so a failed save skips the
        // sync.
        return saved.andThen(storeDataSynchronizer.syncExtraSettings(arrayList2));
    }
}
