package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The search repository's deleteCustomers(set, searchPhrase, limit, offset) ("customerDao().delete(
 * set.first.id, set.third, limit, offset, searchPhrase)"): removes the stored customers of one page
 * of the search list, the rows the same filters, order and window select.
 */
public final class DeleteCustomersPageAction extends Lambda<Completable> implements Function1<AppDatabase, Completable> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final int limit;
    public final int offset;
    public final String searchPhrase;

    public DeleteCustomersPageAction(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, int limit, int offset,
                                     String searchPhrase) {
        super(1);
        this.set = set;
        this.limit = limit;
        this.offset = offset;
        this.searchPhrase = searchPhrase;
    }

    @Override
    public Completable invoke(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        return Completable.fromCallable(() -> {
            CustomerDaoBase dao = database.customerDaoBase();
            String connectionId = set.first.id;
            DbConnectionState state = set.third;
            String sql = "DELETE FROM DbCustomer WHERE id IN (SELECT c.id FROM DbCustomer AS c WHERE c.connectionId = ? "
                    + dao.buildConnectionFilter(connectionId, state) + ' ' + dao.buildDateFilter(state.dateRange) + ' '
                    + dao.buildOrdersFilter(state.showOnlyCustomersWithOrders) + ' ' + dao.buildSearchFilter(searchPhrase)
                    + " ORDER BY " + sortColumn(dao, state) + ' ' + state.customerSortDirection.name() + " LIMIT ? OFFSET ?)";
            return DaoSupport.execute(database, sql, connectionId, limit, offset);
        });
    }

    // fullName is an alias of the list query's select; here the name is sorted by its parts.
    private static String sortColumn(CustomerDaoBase dao, DbConnectionState state) {
        String column = dao.buildSortColumn(state.customerSortType);
        return "fullName".equals(column) ? "c.firstName || ' ' || c.lastName" : column;
    }
}
