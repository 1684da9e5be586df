/*
 * Deletes one page of a connection's customers with a raw SQL statement run through the customer
 * DAO. The page is chosen by the same filters and sort order that the connection state defines.
 * The constructor captures the database, the connection set, the page size and offset, and the
 * search phrase; call assembles and runs the statement. The connection is read from the set's
 * first element and its state from the third.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SimpleSQLiteQuery;

public final class DeleteCustomersCallable implements Callable {

    public final AppDatabase database;
    public final ConnectionSet set;
    /**
     * The page size and starting row used by LIMIT and OFFSET in the inner select.
     */
    public final int limit;
    public final int offset;
    public final String searchPhrase;

    public DeleteCustomersCallable(AppDatabase appDatabase, ConnectionSet connectionSet, int limit, int offset, String searchPhrase) {
        this.database = appDatabase;
        this.set = connectionSet;
        this.limit = limit;
        this.offset = offset;
        this.searchPhrase = searchPhrase;
    }

    @Override
    public final Object call() throws IOException {
        int offset = this.offset;
        String searchPhrase = this.searchPhrase;
        AppDatabase database = this.database;
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        ConnectionSet connectionPair = this.set;
        Intrinsics.checkNotNullParameter(connectionPair, "$set");
        Intrinsics.checkNotNullParameter(searchPhrase, "$searchPhrase");
        CustomerDaoBase customerDao = database.customerDaoBase();
        DbConnection connection = (DbConnection) connectionPair.first;
        String connectionId = connection.id;
        DbConnectionState connectionState = (DbConnectionState) connectionPair.third;
        Objects.requireNonNull(customerDao);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        String connectionFilter = customerDao.buildConnectionFilter(connectionId, connectionState);
        String dateFilter = customerDao.buildDateFilter(connectionState.dateRange);
        String ordersFilter = customerDao.buildOrdersFilter(connectionState.showOnlyCustomersWithOrders);
        String searchFilter = customerDao.buildSearchFilter(searchPhrase);
        // Sorting by 'fullName' is rewritten to the aliased expression c.firstName || ' ' ||
        // c.lastName, so the inner select orders by first and last name joined by a space.
        String sortColumn = customerDao.buildSortColumn(connectionState.customerSortType).replace("fullName", "c.firstName || ' ' || c.lastName");
        DbConnectionState.SortDirection sortDirection = connectionState.customerSortDirection;
        // The inner select returns the ids of the requested page only; for example, limit 20 and
        // offset 40 select the 41st to 60th matching customers in sort order, and only those rows
        // are deleted. The DAO's filter fragments are appended after the connectionId condition.
        StringBuilder query = new StringBuilder()
                .append("DELETE FROM DbCustomer WHERE id IN (SELECT c.id FROM DbCustomer AS c WHERE connectionId = '")
                .append(connectionId).append("' ").append(connectionFilter).append(' ').append(dateFilter).append(' ')
                .append(ordersFilter).append(' ').append(searchFilter).append(" ORDER BY ").append(sortColumn).append(' ')
                .append(sortDirection).append(" LIMIT ").append(this.limit).append(" OFFSET ");
        // The builder, the offset and a closing parenthesis are passed to
        // StringUtils2.appendAndToString; the resulting text is run through countRaw, and its
        // value is returned.
        return customerDao.countRaw(new SimpleSQLiteQuery(StringUtils2.appendAndToString(query, offset, ')')));
    }
}
