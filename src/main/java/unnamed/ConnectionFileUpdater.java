/*
 * Runnable that replaces the set of files attached to one entity of a connection and records the
 * new file count on its product options.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionFileUpdater implements Runnable {
    public final AppDatabase database;
    public final String connectionId;
    public final long entityId;
    public final List fileIds;

    @Override
    public final void run() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        long entityId = this.entityId;
        List fileIds = this.fileIds;
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(fileIds, "$fileIds");
        // Unassigning everything first means the given list becomes the complete set; doing it
        // after assign would undo the new links. With an empty list, all files end up unassigned
        // and the count becomes 0.
        database.getProductAttachedFileDao().unassignAll(connectionId, entityId);
        database.getProductAttachedFileDao().assign(connectionId, entityId, fileIds);
        database.productOptionsDao().updateAttachedFilesCount(connectionId, entityId, fileIds.size());
    }

    public ConnectionFileUpdater(AppDatabase database, String connectionId, long entityId, List fileIds) {
        this.database = database;
        this.connectionId = connectionId;
        this.entityId = entityId;
        this.fileIds = fileIds;
    }
}
