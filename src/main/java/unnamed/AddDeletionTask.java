package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import java.util.ArrayList;
import java.util.List;

/**
 * After the removed connections' notification settings are deleted on their shops, queues their deletion from
 * the database (one task of SyncManager's transaction; the rows that belong to a connection go with it, the
 * schema deletes them in cascade).
 */
public final class AddDeletionTask implements Action {
    public final SyncManager syncManager;
    public final List markedToDelete;

    public AddDeletionTask(SyncManager syncManager, List markedToDelete) {
        this.syncManager = syncManager;
        this.markedToDelete = markedToDelete;
    }

    @Override
    public void run() {
        List sets = this.markedToDelete;
        List<DbConnection> connections = new ArrayList<>(sets.size());
        for (Object set : sets) {
            connections.add((DbConnection) ((ConnectionSet) set).first);
        }
        syncManager.databaseTasks.add(syncManager.connectionsRepository.execute(new DeleteConnectionsAction(connections)));
    }
}
