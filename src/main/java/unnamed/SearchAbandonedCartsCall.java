/*
 * Kotlin lambda of one argument: the `StoreApiClient` receiver, named `$this$callStoreServer`,
 * sends the captured search request as a `GetAbandonedCartsAltCall` on `AbandonedCartsApi`, and
 * the result of `callService` is returned as is.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Calls the abandoned carts service of the store server with the captured request.
 */
public final class SearchAbandonedCartsCall extends Lambda implements Function1 {

    public final SearchAbandonedCartsRequest abandonedCartsRequest;

    public SearchAbandonedCartsCall(SearchAbandonedCartsRequest request) {
        super(1);
        this.abandonedCartsRequest = request;
    }

    @Override
    public Object invoke(Object storeApiClient) {
        // An argument that is not a `StoreApiClient` fails here with `ClassCastException`, before
        // the null check runs.
        final StoreApiClient storeApi = (StoreApiClient) storeApiClient;
        Intrinsics.checkNotNullParameter(storeApi, "$this$callStoreServer");
        SearchAbandonedCartsRequest request = this.abandonedCartsRequest;
        Intrinsics.checkNotNullExpressionValue(request, "request");
        Intrinsics.checkNotNullParameter(request, "request");
        return storeApi.callService(AbandonedCartsApi.class, new StoreApiClient.GetAbandonedCartsAltCall(request));
    }
}
