/*
 * Runnable that writes a batch of mutations locally and then hands them on for remote sending. The
 * keys are collected first. One transaction then writes the batch with a single timestamp, and the
 * caller's callback is stored under the new batch id for the current user. Local changes are
 * emitted before the writes are flushed to the remote store.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class WriteMutationsTask implements Runnable {
    public final SyncClient localStore;
    public final List mutations;
    public final ConnectionCallback2 taskSource;

    public WriteMutationsTask(SyncClient localStore, List<Mutation> mutations, ConnectionCallback2<Void> taskSource) {
        this.localStore = localStore;
        this.mutations = mutations;
        this.taskSource = taskSource;
    }

    @Override
    public void run() {
        SyncClient localStore = this.localStore;
        List<Mutation> mutations = this.mutations;
        ConnectionCallback2 taskSource = this.taskSource;
        SyncEngine storage = localStore.syncEngine;
        // The callback check runs before any write.
        storage.verifyCallback("writeMutations");
        LocalStore transaction = storage.localStore;
        Objects.requireNonNull(transaction);
        // One timestamp covers the whole batch.
        Timestamp timestamp = new Timestamp(new Date());
        // A set, so several mutations on one key count that key once.
        HashSet hashSet = new HashSet();
        for (Mutation mutation : mutations) {
            hashSet.add(mutation.key);
        }
        // The transaction returns the new batch id and the resulting local changes.
        LocalWriteResult result = (LocalWriteResult) transaction.persistence.runTransaction("Locally write mutations", new WriteMutationsTransaction(transaction, hashSet, mutations, timestamp));
        int i = result.batchId;
        Map<Integer, ConnectionCallback2<Void>> map = storage.userCallbacks.get(storage.currentUser);
        // The per-user callback map is created the first time a user writes.
        if (map == null) {
            map = new HashMap<>();
            storage.userCallbacks.put(storage.currentUser, map);
        }
        // The callback stays stored under this batch id until code elsewhere removes it. A second
        // put under the same id replaces the first.
        map.put(i, taskSource);
        // Views see the local write before the remote flush starts.
        storage.emitChanges(result.changes, null);
        storage.remoteStore.flushWrites();
    }
}
