package unnamed;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The store call of a request, picked by the request's type: get_countries (the empty request) or
 * get_products (a page request).
 */
public final class StoreRequestCall implements Function1<StoreApiClient, Single<?>> {
    public final ApiModel request;

    public StoreRequestCall(ApiModel request) {
        this.request = request;
    }

    @Override
    public Single<?> invoke(StoreApiClient client) {
        Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
        if (request instanceof PlaceholderSubclass) {
            return client.getCountries((PlaceholderSubclass) request);
        }
        if (request instanceof StoreRequest) {
            return client.getProducts((StoreRequest) request);
        }
        throw new IllegalArgumentException("No store call for " + request);
    }
}
