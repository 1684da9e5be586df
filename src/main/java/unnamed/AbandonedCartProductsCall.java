package unnamed;

import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.GetAbandonedCartDetailsProductsResponse;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;

/**
 * One page of the products of an abandoned cart (cf:get_abandoned_cart_products) on the store
 * client the token-retrying call passes in.
 */
public final class AbandonedCartProductsCall implements Function1<StoreApiClient, Single<Response<GetAbandonedCartDetailsProductsResponse>>> {
    public final GetAbandonedCartProductsRequest request;

    public AbandonedCartProductsCall(GetAbandonedCartProductsRequest request) {
        this.request = request;
    }

    @Override
    public Single<Response<GetAbandonedCartDetailsProductsResponse>> invoke(StoreApiClient storeApi) {
        return storeApi.getAbandonedCartProducts(request);
    }
}
