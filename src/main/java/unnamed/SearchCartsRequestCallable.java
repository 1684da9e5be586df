/*
 * Deferred request builder: SingleFromCallable runs call() on subscription, so the connection
 * state in set.third is read then, not when this object is built. Every subscription builds a
 * fresh request from that state.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.concurrent.Callable;

/**
 * SearchAbandonedCartsRepository.searchAbandonedCarts' request (cf:search_abandoned_carts): the phrase
 * and page with the shop, sort and date settings of the connection state; no selected shop is
 * sent as -1.
 */
public final class SearchCartsRequestCallable implements Callable<SearchAbandonedCartsRequest> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final String searchPhrase;
    public final int pageIndex;
    public final int pageSize;

    public SearchCartsRequestCallable(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, String searchPhrase,
                                      int pageIndex, int pageSize) {
        this.set = set;
        this.searchPhrase = searchPhrase;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public final SearchAbandonedCartsRequest call() {
        // set.third is the connection state. Its sort type, sort direction and dateRange are all
        // dereferenced below, so the state must hold them.
        DbConnectionState state = set.third;
        // Example: a state with selectedShopId null gives shopId -1L; a set id is unboxed. Sort
        // type and direction are sent as enum constant names, and the dates are the range's start
        // and end.
        return new SearchAbandonedCartsRequest(
                state.selectedShopGroupId,
                state.selectedShopId == null ? -1L : state.selectedShopId,
                searchPhrase,
                pageIndex,
                pageSize,
                state.abandonedCartSortType.name(),
                state.abandonedCartSortDirection.name(),
                state.dateRange.getStartDate(),
                state.dateRange.getEndDate());
    }
}
