/*
 * Turns an order statuses request into its answer for one captured connection set. The store call
 * goes through the repository's REST client mediator, and the answer is mapped by
 * OrderStatusesMapper using the same set.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.List;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * OrderStatusRepository.fetchOrderStatuses' store call: sends the request of the captured
 * connection (cf:get_order_statuses) and maps the answer to the connection's status rows.
 */
public final class OrderStatusesRequestMapper implements ThrowingFunction<GetOrderStatusesRequest, Single<List<DbOrderStatus>>> {
    public final OrderStatusRepository repository;
    /**
     * The connection the request is sent for; it is fixed when the mapper is created and reused on
     * each apply.
     */
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;

    public OrderStatusesRequestMapper(OrderStatusRepository repository, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        this.repository = repository;
        this.set = set;
    }

    @Override
    public final Single<List<DbOrderStatus>> apply(GetOrderStatusesRequest request) {
        // Each check throws as soon as its value is null, before any request is made.
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(request, "request");
        // The same set is passed to the call and to the mapper, so the rows built belong to the
        // connection the request went to.
        Single<List<DbOrderStatus>> statuses = repository.restClientMediator
                .callStoreServer(set, request, client -> client.getOrdersStatuses(request))
                .map(new OrderStatusesMapper(set));
        return statuses;
    }
}
