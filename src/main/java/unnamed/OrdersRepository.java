package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;

import java.util.List;

/**
 * Repository for orders: searches go to the store server through restClientMediator, while
 * inserts, deletes and totals observation go through databaseMediator.
 */
public final class OrdersRepository {

    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;

    public OrdersRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        tpc.e(restClientMediator, "restClientMediator");
        tpc.e(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * Steps run in a fixed order: build the request from set and the paging arguments, send it
     * with SetRequestFunction, then map with SearchOrdersMapper. The same set goes to both, so
     * request and mapped result refer to one connection.
     */
    public final zec<ComponentResult<List<DbOrder>, DbOrdersTotals>> searchOrdersWithTotals(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            String searchPhrase,
            int pageIndex,
            int pageSize
    ) {
        tpc.e(set, "set");
        tpc.e(searchPhrase, "searchPhrase");
        final SearchOrdersRequestCallable requestCallable = new SearchOrdersRequestCallable(
                set,
                searchPhrase,
                pageIndex,
                pageSize
        );
        // build the request, send it to the store server, then map the response
        final zec result = new ikc<>(requestCallable).f(new SetRequestFunction(this, set)).i(new SearchOrdersMapper(set));
        tpc.d(result,
                "fromCallable {\n            SearchOrdersRequest(\n                set.third.selectedShopGroupId,\n                set.third.selectedShopId ?: -1,\n                searchPhrase,\n                pageIndex,\n                pageSize,\n                set.third.orderSortType.name,\n                set.third.orderSortDirection.name,\n                set.third.selectedOrderStatusesIds.joinToString(\",\"),\n                set.third.dateRange.startDate,\n                set.third.dateRange.endDate\n            )\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) { searchOrders(request) }\n            }\n            .map { response ->\n                response.body()!!.toOrdersWithTotals(set.first.id, DbOrdersTotals.Type.SEARCH)\n            }");
        return result;
    }

    /**
     * Orders and their totals are written together as one ComponentResult in a single modify call.
     */
    public final hec insertOrdersWithTotals(ComponentResult<List<DbOrder>, DbOrdersTotals> ordersWithTotals) {
        tpc.e(ordersWithTotals, "ordersWithTotals");
        return databaseMediator.modify(new InsertOrdersCallback(ordersWithTotals));
    }

    /**
     * The callback takes its arguments as set, limit, offset, searchPhrase, so searchPhrase moves
     * from second to last here.
     */
    public final hec deleteOrders(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            String searchPhrase,
            int limit,
            int offset
    ) {
        tpc.e(set, "set");
        tpc.e(searchPhrase, "searchPhrase");
        return databaseMediator.modify(new DeleteOrdersCallback(set, limit, offset, searchPhrase));
    }

    /**
     * Only DbOrdersTotals changes are observed. The totals are wrapped in Optional so that a
     * missing row is emitted as a value.
     */
    public final lec<Optional<DbOrdersTotals>> observeOrdersTotals(String connectionId) {
        tpc.e(connectionId, "connectionId");

        return databaseMediator.observeChanges(ulc.I2(iqc.a(DbOrdersTotals.class)), true, new OrdersTotalsObserver(connectionId));
    }

}
