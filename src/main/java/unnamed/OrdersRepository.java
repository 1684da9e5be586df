/*
 * Searches orders on the store server and keeps results and their totals in the local database. A
 * search turns the connection set, phrase and paging values into a request, sends it through
 * RestCallWithTokenRetry and maps the response into a pair of orders and totals; separate methods
 * store such a pair, delete stored orders for a set, phrase and window, and watch the stored
 * totals of one connection. Every method null-checks its object arguments before building
 * anything.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;

import java.util.List;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class OrdersRepository {

    public final RestCallWithTokenRetry restClientMediator;
    /**
     * Used by the insert, delete and observe methods; the search path never touches the database.
     */
    public final DatabaseMediator databaseMediator;

    public OrdersRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * Returns a lazy Single: on subscription SearchOrdersRequestCallable builds the request from
     * the set, phrase, pageIndex and pageSize, SearchOrdersRequestFunction sends it for this
     * repository and set, and SearchOrdersMapper converts the response using the same set. The
     * result is only returned, not saved; pass it to insertOrdersWithTotals to store it.
     */
    public final Single<Pair<List<DbOrder>, DbOrdersTotals>> searchOrdersWithTotals(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            String searchPhrase,
            int pageIndex,
            int pageSize
    ) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        final SearchOrdersRequestCallable requestCallable = new SearchOrdersRequestCallable(
                set,
                searchPhrase,
                pageIndex,
                pageSize
        );
        // build the request, send it to the store server, then map the response
        final Single result = new SingleFromCallable<>(requestCallable).flatMap(new SearchOrdersRequestFunction(this, set)).map(new SearchOrdersMapper(set));
        Intrinsics.checkNotNullExpressionValue(result,
                "fromCallable {\n            SearchOrdersRequest(\n                set.third.selectedShopGroupId,\n                set.third.selectedShopId ?: -1,\n                searchPhrase,\n                pageIndex,\n                pageSize,\n                set.third.orderSortType.name,\n                set.third.orderSortDirection.name,\n                set.third.selectedOrderStatusesIds.joinToString(\",\"),\n                set.third.dateRange.startDate,\n                set.third.dateRange.endDate\n            )\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) { searchOrders(request) }\n            }\n            .map { response ->\n                response.body()!!.toOrdersWithTotals(set.first.id, DbOrdersTotals.Type.SEARCH)\n            }");
        return result;
    }

    /**
     * The whole pair goes to DatabaseMediator.modify inside InsertOrdersCallback, whose
     * Completable runs the insert only when subscribed.
     */
    public final Completable insertOrdersWithTotals(Pair<List<DbOrder>, DbOrdersTotals> ordersWithTotals) {
        Intrinsics.checkNotNullParameter(ordersWithTotals, "ordersWithTotals");
        return databaseMediator.modify(new InsertOrdersCallback(ordersWithTotals));
    }

    /**
     * Arguments arrive as phrase, limit, offset but DeleteOrdersCallback takes limit, offset,
     * phrase, so keep that reordering if either signature changes; limit and offset are passed on
     * without checks.
     */
    public final Completable deleteOrders(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            String searchPhrase,
            int limit,
            int offset
    ) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        return databaseMediator.modify(new DeleteOrdersCallback(set, limit, offset, searchPhrase));
    }

    /**
     * Watches only the DbOrdersTotals table: observeMapped receives a one-element set holding its
     * Kotlin class, and OrdersTotalsObserver re-reads the totals for connectionId each time it is
     * invoked.
     */
    public final Flowable<BundleWrapper<DbOrdersTotals>> observeOrdersTotals(String connectionId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");

        return databaseMediator.observeMapped((java.util.Set) SetsKt.setOf(Reflection.getOrCreateKotlinClass(DbOrdersTotals.class)), true, new OrdersTotalsObserver(connectionId));
    }

}
