package unnamed;

import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.GetAbandonedCartDetailsResponse;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;

/**
 * The details call of one abandoned cart (cf:get_abandoned_cart_details) on the store client the
 * token-retrying call passes in.
 */
public final class AbandonedCartDetailsCall implements Function1<StoreApiClient, Single<Response<GetAbandonedCartDetailsResponse>>> {
    public final GetAbandonedCartDetailsRequest request;

    public AbandonedCartDetailsCall(GetAbandonedCartDetailsRequest request) {
        this.request = request;
    }

    @Override
    public Single<Response<GetAbandonedCartDetailsResponse>> invoke(StoreApiClient storeApi) {
        return storeApi.getAbandonedCartDetails(request);
    }
}
