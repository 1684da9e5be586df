/*
 * Wraps one order details request as a one-argument Kotlin function, so code holding a
 * StoreApiClient can later run the get-order-details call for that request by invoking it.
 */
package unnamed;

import com.melvirix.network.rest.servers.store.services.orders.responses.GetOrderDetailsResponse;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

/** The store call get_order_details with the given request. */
public final class OrderDetailsCall extends Lambda<Single<Response<GetOrderDetailsResponse>>> implements Function1<StoreApiClient, Single<Response<GetOrderDetailsResponse>>> {
    public final GetOrderDetailsRequest request;

    public OrderDetailsCall(GetOrderDetailsRequest request) {
        // The 1 passed to Lambda is the function's arity, matching the single StoreApiClient
        // argument of invoke.
        super(1);
        this.request = request;
    }

    @Override
    public Single<Response<GetOrderDetailsResponse>> invoke(StoreApiClient api) {
        return api.getOrderDetails(request);
    }
}
