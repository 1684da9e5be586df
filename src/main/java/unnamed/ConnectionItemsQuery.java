/*
 * Captures a database, a connection id, a start/end time window and limit/offset paging so one
 * page can be loaded later on whatever thread runs call(). call passes all five values unchanged
 * to the assigned product category DAO's getSelectedPage and returns its result as a plain Object.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

public final class ConnectionItemsQuery implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final long startTime;
    public final long endTime;
    public final int limit;
    public final int offset;

    public ConnectionItemsQuery(AppDatabase database, String connectionId, long startTime, long endTime, int limit, int offset) {
        this.database = database;
        this.connectionId = connectionId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.limit = limit;
        this.offset = offset;
    }

    /**
     * The fields are final, so repeated calls query with the same arguments.
     */
    @Override
    public final Object call() {
        final AppDatabase database = this.database;
        final String connectionId = this.connectionId;
        final long startTime = this.startTime;
        final long endTime = this.endTime;
        final int limit = this.limit;
        final int offset = this.offset;
        return database.getAssignedProductCategoryDao().getSelectedPage(connectionId, startTime, endTime, limit, offset);
    }
}
