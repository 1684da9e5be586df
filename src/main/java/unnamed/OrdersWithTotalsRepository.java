package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;
import com.melvirix.network.rest.servers.store.services.orders.responses.GetOrdersResponse;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import retrofit2.Response;

/**
 * The order list of a connection (cf:get_orders) with its totals: pages are loaded from the store
 * server with the shop, sort, status and date filters of the connection state, and cached in the
 * database (totals of type GENERAL).
 */
public final class OrdersWithTotalsRepository {
    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;

    public OrdersWithTotalsRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * One page (1-based) of the order list as the server sorts and filters it.
     */
    public final Single<Pair<List<DbOrder>, DbOrdersTotals>> loadOrdersWithTotals(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, int pageIndex, int pageSize) {
        Intrinsics.checkNotNullParameter(set, "set");
        Single<GetOrdersRequest> request = Single.fromCallable(new ConnectionStateCallable(set, pageIndex, pageSize)).cast(GetOrdersRequest.class);
        return request
                .flatMap(body -> (Single<Response<GetOrdersResponse>>) RestCallWithTokenRetry.callWithTokenRetry$default(
                        restClientMediator, set, body, null, null,
                        (kotlin.jvm.functions.Function1<StoreApiClient, Single<Response<GetOrdersResponse>>>) client -> client.getOrders(body), 12))
                .map(response -> OrderResponseConverter.toDbOrders(response.body(), set.first.id, DbOrdersTotals.Type.GENERAL));
    }

    /**
     * Saves a loaded page: the orders are inserted or replaced, and the totals of their kind replace
     * the stored ones, in one transaction.
     */
    public final Completable saveOrdersWithTotals(Pair<List<DbOrder>, DbOrdersTotals> ordersWithTotals) {
        Intrinsics.checkNotNullParameter(ordersWithTotals, "ordersWithTotals");
        return databaseMediator.modify(new InsertOrdersCallback(ordersWithTotals));
    }

    /**
     * Removes the cached orders of the connection and the totals of its order list.
     */
    public final Completable deleteOrdersWithTotals(String connectionId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.modify(database -> Completable.fromAction(() -> database.runInTransaction(() -> {
            database.orderDao().deleteOrdersByConnection(connectionId);
            database.ordersTotalsDao().deleteByConnectionAndType(connectionId, DbOrdersTotals.Type.GENERAL);
        })));
    }

    /**
     * The totals of the order list, again after every change of the stored totals; an empty wrapper
     * while none are stored.
     */
    public final Flowable<BundleWrapper<DbOrdersTotals>> observeOrdersTotals(String connectionId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.observeMapped((Set) SetsKt.setOf(Reflection.getOrCreateKotlinClass(DbOrdersTotals.class)), true,
                (database, changes) -> Flowable.<BundleWrapper<DbOrdersTotals>>fromCallable(new OrdersTotalsQuery(database, connectionId)));
    }
}
