/*
 * Turns a picking products request into a REST call for one connection: OrderPickingProductsCall
 * wraps the request as a function of the API client, and callWithTokenRetry runs it through the
 * repository's client mediator for the connection set captured at construction.
 */
package unnamed;

import com.melvirix.network.rest.servers.store.services.orders.responses.GetOrderPickingProductsResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Sends a picking products request for the connection, refreshing the token once if the server
 * refuses it.
 */
public final class PickingProductsFetcher implements Function<GetOrderPickingProductsRequest, Single<Response<GetOrderPickingProductsResponse>>> {
    public final OrderPickingRepository repository;
    public final ConnectionSet set;

    public PickingProductsFetcher(OrderPickingRepository repository, ConnectionSet set) {
        this.repository = repository;
        this.set = set;
    }

    @Override
    public Single<Response<GetOrderPickingProductsResponse>> apply(GetOrderPickingProductsRequest request) {
        // A null request throws here, before any network work starts.
        Intrinsics.checkNotNullParameter(request, "request");
        Function1<StoreApiClient, Single<Response<GetOrderPickingProductsResponse>>> call = new OrderPickingProductsCall(request);
        return RestCallWithTokenRetry.callWithTokenRetry$default(repository.restClientMediator, set, request, null, null, call, 12);
    }
}
