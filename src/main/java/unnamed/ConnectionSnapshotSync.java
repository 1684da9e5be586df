/*
 * Reconciles one Firestore query snapshot with the connection sets stored locally, which arrive as
 * the input list. Added and modified documents become connection and settings pairs, which
 * MatchConnectionsCallable matches against the existing sets and SyncConnectionsFunction turns
 * into work. For removed documents, the existing sets with the same ids have their notification
 * settings deleted, and then a deletion task is queued. Both completables run on the io scheduler
 * and are merged.
 */
package unnamed;

import com.google.firebase.firestore.QuerySnapshot;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.google.firebase.firestore.DocumentChange;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ConnectionSnapshotSync implements ThrowingFunction {
    public final QuerySnapshot snapshot;
    public final SyncManager syncManager;

    public ConnectionSnapshotSync(QuerySnapshot snapshot, SyncManager syncManager) {
        this.snapshot = snapshot;
        this.syncManager = syncManager;
    }

    @Override
    public final Object apply(Object o) {
        QuerySnapshot snapshot = this.snapshot;
        SyncManager syncManager = this.syncManager;
        List existingSets = (List) o;
        Intrinsics.checkParameterIsNotNull(snapshot, "$snapshot");
        Intrinsics.checkParameterIsNotNull(syncManager, "this$0");
        Intrinsics.checkParameterIsNotNull(existingSets, "existingSets");
        // Slot 0 holds the sync of added and modified documents. Slot 1 holds the removal.
        Completable[] completables = new Completable[2];

        // The document changes are iterated twice, once for each filter. REMOVED changes are
        // skipped here and handled below.
        Iterable changes = snapshot.getDocumentChanges();
        Intrinsics.checkExpressionValueIsNotNull(changes, "snapshot.documentChanges");
        ArrayList addedOrModified = new ArrayList<>();
        // For example, a snapshot with one ADDED, one MODIFIED and one REMOVED change puts two
        // changes in addedOrModified and one in removedList.
        for (Object change : changes) {
            DocumentChange.Type type = ((DocumentChange) change).getType();
            if (type == DocumentChange.Type.ADDED || type == DocumentChange.Type.MODIFIED) {
                addedOrModified.add(change);
            }
        }
        List<Tuple2<DbConnection, DbConnectionSettings>> remoteSets = AppUtilsKt.toDbConnections(addedOrModified);
        MatchConnectionsCallable matchCallable = new MatchConnectionsCallable(remoteSets, existingSets);
        // SingleFromCallable runs matchCallable only when subscribed. Its result is then
        // flat-mapped into a Completable by SyncConnectionsFunction.
        Completable syncCompletable = new SingleFromCallable<>(matchCallable).flatMapCompletable(new SyncConnectionsFunction(syncManager));
        Intrinsics.checkExpressionValueIsNotNull(syncCompletable,
                "fromCallable {\n            remote.map { new ->\n                existing.find {\n                    it.first.id == new.first.id || (it.first.url == new.first.url && it.first.userName == new.first.userName)\n                } to new\n            }\n        }\n            .flatMapCompletable { pairs ->\n                val actions = pairs.groupBy { (existing, new) ->\n                    if (existing == null || shouldReloadConnection(existing, new)) \"load\" else \"update\"\n                }\n\n                Completable.mergeDelayError(listOf(\n                    loadNew((actions[\"load\"] ?: emptyList()).map { (existing, new) ->\n                        new + (existing?.third ?: DbConnectionState(new.first.id))\n                    })\n                        .subscribeOn(ioScheduler),\n                    updateExisting((actions[\"update\"] ?: emptyList()).map { (existing, new) ->\n                        existing!! to (new + existing.third).apply {\n                            first.moduleVersion = existing.first.moduleVersion\n                            first.token = existing.first.token\n                            first.cartVersion = existing.first.cartVersion\n                            first.showShopTree = existing.first.showShopTree\n                        }\n                    })\n                        .subscribeOn(ioScheduler)\n                ))\n            }");
        completables[0] = syncCompletable.subscribeOn(AppSchedulers.io);

        Iterable removedChanges = snapshot.getDocumentChanges();
        Intrinsics.checkExpressionValueIsNotNull(removedChanges, "snapshot.documentChanges");
        ArrayList removedList = new ArrayList<>();
        for (Object change : removedChanges) {
            if (((DocumentChange) change).getType() == DocumentChange.Type.REMOVED) {
                removedList.add(change);
            }
        }
        List<Tuple2<DbConnection, DbConnectionSettings>> removedSets = AppUtilsKt.toDbConnections(removedList);
        // Because removedSets is a List, collectionSizeOrDefault returns its size. The 10 applies
        // only to non-collections.
        ArrayList removedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(removedSets, 10));
        for (Tuple2<DbConnection, DbConnectionSettings> set : removedSets) {
            // Removed documents are matched to local sets by connection id alone.
            removedIds.add(set.first.id);
        }
        ArrayList markedToDelete = new ArrayList<>();
        for (Object existing : existingSets) {
            // Each element of existingSets must be a ConnectionSet whose first element is a
            // DbConnection. For example, if removedIds is [a] and the existing ids are [a, b],
            // markedToDelete holds only the set for a.
            if (removedIds.contains(((DbConnection) ((ConnectionSet) existing).first).id)) {
                markedToDelete.add(existing);
            }
        }
        // The currently selected connection is being removed, so clear the selection
        if (CollectionsKt.contains(removedIds, syncManager.connectionManager.getSelectedConnectionId())) {
            // This runs synchronously inside apply, before either completable is subscribed.
            syncManager.connectionManager.setCurrentConnectionSet(null);
        }
        // AddDeletionTask runs only after the notification settings delete completes successfully.
        // deleteNotificationsSettings is still called when markedToDelete is empty.
        Completable deleteCompletable = syncManager.connectionsRepository.deleteNotificationsSettings(markedToDelete)
                .doOnComplete(new AddDeletionTask(syncManager, markedToDelete));
        Intrinsics.checkExpressionValueIsNotNull(deleteCompletable,
                "connectionsRepository.deleteNotificationsSettings(markedToDelete)\n            .doOnComplete {\n                databaseTasks.add(connectionsRepository.deleteConnections(markedToDelete.map { it.first }))\n            }");
        // subscribeOn means that both branches begin on the io scheduler once the merged
        // Completable is subscribed.
        completables[1] = deleteCompletable.subscribeOn(AppSchedulers.io);

        // Both completables are merged (errors delayed until both end); nothing in this method orders sync
        // before delete.
        List completableList = CollectionsKt.listOf(completables);
        return Completable.mergeDelayError(completableList);
    }
}
