/*
 * Removes one listener from its query and, when that was the last listener, tears the query down.
 * The view is dropped first. If no other query still uses the target, the target is released in a
 * local store transaction, remote listening stops and the target is cleaned up. The teardown steps
 * run in that order.
 */
package unnamed;

import com.google.firebase.firestore.core.Query;

import io.grpc.Status;

import java.util.List;
import java.util.Objects;

public final class StopListeningTask implements Runnable {
    public final FirestoreClient owner;
    public final QueryListener listener;

    @Override
    public void run() {
        FirestoreClient client = this.owner;
        QueryListener listener = this.listener;
        EventManager eventManager = client.eventManager;
        Objects.requireNonNull(eventManager);
        Query query = listener.query;
        EventManager.QueryListenersInfo info = eventManager.queries.get(query);
        boolean empty;
        // A query that is no longer registered leaves everything unchanged.
        if (info != null) {
            info.listeners.remove(listener);
            empty = info.listeners.isEmpty();
        } else {
            empty = false;
        }

        if (empty) {
            eventManager.queries.remove(query);
            SyncEngine syncEngine = eventManager.syncEngine;
            syncEngine.assertCallback("stopListening");
            QueryView queryView = syncEngine.queryViewsByQuery.get(query);
            // A query that still had listeners must have a view; a missing view fails this
            // assertion.
            Assert.hardAssert(queryView != null, "Trying to stop listening to a query not found");
            syncEngine.queryViewsByQuery.remove(query);
            int targetId = queryView.targetId;
            List<Query> queries = syncEngine.queriesByTarget.get(targetId);
            queries.remove(query);
            // Queries can share a target, so the target is released only when its query list
            // becomes empty.
            if (queries.isEmpty()) {
                LocalStore localStore = syncEngine.localStore;
                localStore.persistence.runTransaction("Release target", new ReleaseTargetTask(localStore, targetId));
                syncEngine.remoteStore.stopListening(targetId);
                syncEngine.removeAndCleanupTarget(targetId, Status.c);
            }
        }

    }

    public StopListeningTask(FirestoreClient owner, QueryListener listener) {
        this.owner = owner;
        this.listener = listener;
    }
}
