package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Runs for each accepted snapshot of the user's connections: later snapshots from the cache are no longer
 * accepted, and the sync state becomes Loading.
 */
public final class SyncLoadingConsumer implements Consumer<Object> {
    public final SyncManager syncManager;

    public SyncLoadingConsumer(SyncManager syncManager) {
        this.syncManager = syncManager;
    }

    @Override
    public void accept(Object snapshot) {
        syncManager.syncFromCache = false;
        syncManager.syncStateExecutor.execute(new SyncStateChangeRunnable(syncManager, new Result2.Loading()));
    }
}
