/*
 * Holds the arguments for one page query of customers and runs customerDaoBase().getCustomers only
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
 * One page of stored customers of a connection, filtered and sorted as the connection state says
 * ("customerDao().select(connectionId, connectionState, limit, offset, searchPhrase)").
 */
public final class SelectCustomersCallable implements Callable<List<CustomerInList>> {
    /**
     * Read only inside call(). Construction never touches the database.
     */
    public final AppDatabase database;
    public final String connectionId;
    public final DbConnectionState connectionState;
    public final int limit;
    public final int offset;
    public final String searchPhrase;

    public SelectCustomersCallable(AppDatabase database, String connectionId, DbConnectionState connectionState, int limit, int offset,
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
    public final List<CustomerInList> call() throws IOException {
        // The limit, offset and search phrase go to getCustomers unchanged. Filtering and sorting
        // by connectionState happen in the DAO.
        return database.customerDaoBase().getCustomers(connectionId, connectionState, limit, offset, searchPhrase);
    }
}
