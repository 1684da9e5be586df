/*
 * Repository for abandoned carts with a remote search, a local paged query and a local save.
 * searchAbandonedCarts builds a request on subscription, sends it through restClientMediator for
 * the given connection set, and maps the response into carts with totals. loadCarts and saveCarts
 * wrap their arguments in function objects that databaseMediator runs against the database. A
 * search result has the same ComponentResult type that saveCarts accepts.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbAbandonedCart;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.Single;
import io.reactivex.Completable;

public final class SearchAbandonedCartsRepository {
    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;

    public SearchAbandonedCartsRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * Nothing happens until the Single is subscribed. SearchCartsRequestCallable builds the
     * request on each subscription, SearchAbandonedCartsFlatMap turns it into the server call, and
     * CartsResponseMapper converts the response using the same set. Any failure in these steps
     * reaches the subscriber as onError.
     */
    public final Single<ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals>> searchAbandonedCarts(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            String searchPhrase,
            int pageIndex,
            int pageSize) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        SearchCartsRequestCallable requestCallable = new SearchCartsRequestCallable(set, searchPhrase, pageIndex, pageSize);
        Single single = new SingleFromCallable<>(requestCallable)
                .flatMap(new SearchAbandonedCartsFlatMap(this, set))
                .map(new CartsResponseMapper(set));
        // This throws only if the chain is null. The long string is just the text of that error.
        Intrinsics.checkNotNullExpressionValue(single,
                "fromCallable {\n            SearchAbandonedCartsRequest(\n                set.third.selectedShopGroupId,\n                set.third.selectedShopId ?: -1,\n                searchPhrase,\n                pageIndex,\n                pageSize,\n                set.third.abandonedCartSortType.name,\n                set.third.abandonedCartSortDirection.name,\n                set.third.dateRange.startDate,\n                set.third.dateRange.endDate\n            )\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) { searchAbandonedCarts(request) }\n            }\n            .map { response ->\n                response.body()!!.toAbandonedCartsWithTotals(set.first.id, AbandonedCartsTotalsType.SEARCH)\n            }");
        return single;
    }

    /**
     * Wraps the query arguments in SelectCartsFunction and returns the Single that
     * databaseMediator.query produces from it. The function's constructor takes limit and offset
     * before searchPhrase, unlike the order of this method's parameters.
     */
    public final Single<List<AbandonedCart>> loadCarts(
            String connectionId,
            DbConnectionState connectionState,
            String searchPhrase,
            int limit,
            int offset) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        return databaseMediator.query(new SelectCartsFunction(connectionId, connectionState, limit, offset, searchPhrase));
    }

    /**
     * Returns the Completable that databaseMediator.modify builds from SaveCartsFunction. The
     * insert runs only when that Completable is subscribed.
     */
    public final Completable saveCarts(ComponentResult<List<DbAbandonedCart>, DbAbandonedCartsTotals> carts) {
        Intrinsics.checkNotNullParameter(carts, "carts");
        return databaseMediator.modify(new SaveCartsFunction(carts));
    }
}
