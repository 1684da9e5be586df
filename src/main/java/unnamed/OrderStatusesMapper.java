/*
 * Converts the order statuses in a store response body into database order-status rows tagged with
 * the held connection's id.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetOrderStatusesResponse;
import retrofit2.Response;

public final class OrderStatusesMapper implements ThrowingFunction {
    public final ConnectionSet set;

    public OrderStatusesMapper(ConnectionSet set) {
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionSet set = this.set;
        Response responseWrapper = (Response) obj;
        // Retrofit's body() is null for an unsuccessful response, so the response given here must
        // have succeeded.
        return AppUtils.toDbOrderStatuses(((GetOrderStatusesResponse) responseWrapper.body()).getOrderStatuses(), ((DbConnection) set.first).id);
    }
}
