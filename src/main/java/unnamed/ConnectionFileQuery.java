/*
 * Callable that counts unread order-timeline entries for one connection and entity id, returning
 * the count from the DAO.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionFileQuery implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long entityId;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        long entityId = this.entityId;
        // The null checks run when call() executes, not at construction, so a null database or id
        // fails only then.
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        return database.getOrderTimelineDao().countUnread(connectionId, entityId);
    }

    public ConnectionFileQuery(AppDatabase database, String connectionId, long entityId) {
        this.database = database;
        this.connectionId = connectionId;
        this.entityId = entityId;
    }
}
