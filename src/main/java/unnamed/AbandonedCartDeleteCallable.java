package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * AbandonedCartDeleteAction's write ("abandonedCartDao().delete(set.first.id, set.third, limit,
 * offset, searchPhrase)"): removes the stored carts of one page of the search list, the rows the
 * same filters, order and window select, so that a freshly loaded page replaces them.
 */
public final class AbandonedCartDeleteCallable implements Callable<Integer> {
    public final AppDatabase database;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final int limit;
    public final int offset;
    public final String searchPhrase;

    public AbandonedCartDeleteCallable(AppDatabase database, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
                                       int limit, int offset, String searchPhrase) {
        this.database = database;
        this.set = set;
        this.limit = limit;
        this.offset = offset;
        this.searchPhrase = searchPhrase;
    }

    @Override
    public final Integer call() throws IOException {
        AbandonedCartDao dao = database.getAbandonedCartDao();
        String connectionId = set.first.id;
        DbConnectionState state = set.third;
        String sortColumn = dao.sortColumn(state.abandonedCartSortType);
        // customerName is an alias of the list query's select; here the name is sorted by its parts.
        if ("customerName".equals(sortColumn)) {
            sortColumn = "customerFirstName || ' ' || customerLastName";
        }
        String sql = "DELETE FROM DbAbandonedCart WHERE id IN (SELECT id FROM DbAbandonedCart WHERE connectionId = ? "
                + dao.shopClause(connectionId, state) + ' ' + dao.dateRangeClause(state.dateRange) + ' '
                + dao.searchClause(searchPhrase)
                + " ORDER BY " + sortColumn + ' ' + state.abandonedCartSortDirection.name() + " LIMIT ? OFFSET ?)";
        return DaoSupport.execute(database, sql, connectionId, limit, offset);
    }
}
