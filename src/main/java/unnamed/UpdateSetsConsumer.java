package unnamed;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Queues the update of the connection sets changed on another device (one task of SyncManager's transaction),
 * once all of them are collected.
 */
public final class UpdateSetsConsumer implements Consumer<List> {
    public final SyncManager syncManager;

    public UpdateSetsConsumer(SyncManager syncManager) {
        this.syncManager = syncManager;
    }

    @Override
    public void accept(List sets) {
        syncManager.databaseTasks.add(syncManager.connectionsRepository.updateSets(sets));
    }
}
