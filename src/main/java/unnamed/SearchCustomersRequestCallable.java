/*
 * Deferred customer search request builder: call() reads set.third each time it runs, so a
 * subscription sees the current shop, sort, filter and date settings. Every call builds a new
 * request.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.concurrent.Callable;

/**
 * CustomerRepository.searchCustomers2's request (cf:search_customers): the phrase and page with the
 * shop, sort, filter and date settings of the connection state; no selected shop is sent as -1.
 */
public final class SearchCustomersRequestCallable implements Callable<SearchCustomersRequest> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final String searchPhrase;
    public final int pageIndex;
    public final int pageSize;

    public SearchCustomersRequestCallable(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, String searchPhrase,
                                          int pageIndex, int pageSize) {
        this.set = set;
        this.searchPhrase = searchPhrase;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public final SearchCustomersRequest call() {
        // The customer sort type, sort direction and dateRange are dereferenced below, so the
        // state must hold them.
        DbConnectionState state = set.third;
        // Example: selectedShopId null gives shopId -1L. Sorting uses the customer settings, not
        // the cart ones, sent as enum constant names.
        return new SearchCustomersRequest(
                state.selectedShopGroupId,
                state.selectedShopId == null ? -1L : state.selectedShopId,
                searchPhrase,
                pageIndex,
                pageSize,
                state.customerSortType.name(),
                state.customerSortDirection.name(),
                state.showOnlyCustomersWithOrders,
                state.dateRange.getStartDate(),
                state.dateRange.getEndDate());
    }
}
