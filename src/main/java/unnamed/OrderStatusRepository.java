/*
 * Reads and writes order statuses through two mediators. fetchOrderStatuses builds a request and
 * sends it via the REST mediator, mapping the reply per connection set. observeOrderStatuses
 * streams a connection's stored rows from the database mediator, and insertOrderStatuses writes
 * rows through it. getOrderStatuses simply forwards to observeOrderStatuses.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class OrderStatusRepository {
    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;

    public final Single<List<DbOrderStatus>> fetchOrderStatuses(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        Intrinsics.checkNotNullParameter(set, "set");
        // The request is created per subscription, so each subscriber triggers its own server call
        // rather than sharing one result.
        Callable<GetOrderStatusesRequest> callable = GetOrderStatusesRequest::new;
        // OrderStatusesRequestMapper receives this repository and the set, giving it both
        // mediators and the connection to call with.
        Single<List<DbOrderStatus>> single = new SingleFromCallable<>(callable).flatMap(new OrderStatusesRequestMapper(this, set));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable { GetOrderStatusesRequest() }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) { getOrderStatuses(request) }\n                    .map {\n                        it.body()!!.orderStatuses.toDbOrderStatuses(set.first.id)\n                    }\n            }");
        return single;
    }

    public OrderStatusRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    public final Flowable<List<DbOrderStatus>> observeOrderStatuses(String connectionId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Only the DbOrderStatus table is watched. OrderStatusesObserver, holding connectionId,
        // supplies the query Flowable that the mediator runs for this connection.
        return databaseMediator.observeMapped((java.util.Set) SetsKt.setOf(Reflection.getOrCreateKotlinClass(DbOrderStatus.class)), true, new OrderStatusesObserver(connectionId));
    }

    public final Completable insertOrderStatuses(List<DbOrderStatus> orderStatuses) {
        Intrinsics.checkNotNullParameter(orderStatuses, "orderStatuses");
        // Nothing is written here. modify receives OrderStatusesInserter, which builds the insert
        // Completable once handed the database.
        return databaseMediator.modify(new OrderStatusesInserter(orderStatuses));
    }

    /** The connection's stored order statuses as they change, under the name the status popup reads them by. */
    public final Flowable<List<DbOrderStatus>> getOrderStatuses(String connectionId) {
        return observeOrderStatuses(connectionId);
    }
}
