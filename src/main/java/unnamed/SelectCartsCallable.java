/*
 * Holds the arguments for one page query of abandoned carts and runs the DAO's selectCarts only
 * when call() executes. The caller therefore chooses when, and on which thread, the database is
 * read.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One page of stored abandoned carts of a connection, filtered and sorted as the connection state
 * says ("abandonedCartDao().select(connectionId, connectionState, limit, offset, searchPhrase)").
 */
public final class SelectCartsCallable implements Callable<List<AbandonedCart>> {
    /**
     * Read only inside call(). Construction never touches the database.
     */
    public final AppDatabase database;
    public final String connectionId;
    public final DbConnectionState connectionState;
    public final int limit;
    public final int offset;
    public final String searchPhrase;

    public SelectCartsCallable(AppDatabase database, String connectionId, DbConnectionState connectionState, int limit, int offset,
                               String searchPhrase) {
        this.database = database;
        this.connectionId = connectionId;
        this.connectionState = connectionState;
        this.limit = limit;
        this.offset = offset;
        this.searchPhrase = searchPhrase;
    }

    /**
     * Each call repeats the query, so a re-run sees the current rows.
     */
    @Override
    public final List<AbandonedCart> call() throws IOException {
        // The limit and offset go to the DAO unchanged. The DAO alone decides the page bounds and
        // the order, using connectionState and searchPhrase.
        return database.getAbandonedCartDao().selectCarts(connectionId, connectionState, limit, offset, searchPhrase);
    }
}
