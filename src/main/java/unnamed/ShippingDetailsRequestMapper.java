/*
 * Turns an order shipping-details request into a Single of the shop's HTTP response, sending it
 * through the repository's REST mediator for the stored connection set.
 */
package unnamed;

import com.melvirix.network.rest.servers.store.services.orders.responses.UpdateOrderShippingDetailsResponse;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;

/** Sends the new shipment of an order (tracking number, carrier, customer notice) to the shop. */
public final class ShippingDetailsRequestMapper implements Function<UpdateOrderShippingDetailsRequest, Single<Response<UpdateOrderShippingDetailsResponse>>> {
    public final ShipmentRepository repository;
    public final ConnectionSet set;

    public ShippingDetailsRequestMapper(ShipmentRepository repository, ConnectionSet set) {
        this.repository = repository;
        this.set = set;
    }

    @Override
    public Single<Response<UpdateOrderShippingDetailsResponse>> apply(UpdateOrderShippingDetailsRequest request) {
        // The request is captured in the call run against StoreApiClient, and it is also passed to
        // callWithDefaults directly.
        Function1<StoreApiClient, Single<Response<UpdateOrderShippingDetailsResponse>>> call = new ServerRequestFunction(request);
        // The unchecked cast holds only if callWithDefaults returns the Single that call produces.
        return (Single<Response<UpdateOrderShippingDetailsResponse>>) RestCallWithTokenRetry.callWithDefaults(
                repository.restClientMediator, set, request, null, null, call, 12);
    }
}
