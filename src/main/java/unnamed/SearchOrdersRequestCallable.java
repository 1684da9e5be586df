package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;

/**
 * Builds the cf:search_orders body when subscribed: the phrase and page with the shop, sort, status
 * and date selection of the connection state (no shop selected: -1) and the tax and shipping
 * setting of the connection.
 */
public final class SearchOrdersRequestCallable implements Callable<SearchOrdersRequest> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final String searchPhrase;
    public final int pageIndex;
    public final int pageSize;

    public SearchOrdersRequestCallable(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
                                       String searchPhrase, int pageIndex, int pageSize) {
        this.set = set;
        this.searchPhrase = searchPhrase;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public SearchOrdersRequest call() {
        DbConnectionState state = set.third;
        return new SearchOrdersRequest(
                state.selectedShopGroupId,
                state.selectedShopId == null ? -1L : state.selectedShopId,
                searchPhrase,
                pageIndex,
                pageSize,
                state.orderSortType.name(),
                state.orderSortDirection.name(),
                CollectionsKt.joinToString(state.selectedOrderStatusesIds, ",", "", "", -1, "...", null),
                state.dateRange.getStartDate(),
                state.dateRange.getEndDate(),
                set.second.getTaxIncl(),
                set.second.getShippingIncl());
    }
}
