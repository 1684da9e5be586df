package unnamed;

import io.reactivex.functions.Action;

/**
 * Empties SyncManager's queue of database tasks once they ran in one transaction (on failure they stay queued).
 */
public final class DatabaseTasksClearAction implements Action {
    public final SyncManager syncManager;

    public DatabaseTasksClearAction(SyncManager syncManager) {
        this.syncManager = syncManager;
    }

    @Override
    public void run() {
        syncManager.databaseTasks.clear();
    }
}
