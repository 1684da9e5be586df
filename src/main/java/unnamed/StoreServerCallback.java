/*
 * A one-argument Kotlin function that captures a GetOrderProductsRequest when it is built and
 * applies it to whichever client it is later invoked with.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreServerCallback extends Lambda implements Function1 {
    public final GetOrderProductsRequest request;

    public StoreServerCallback(GetOrderProductsRequest request) {
        // super(1) declares an arity of one, matching Function1.
        super(1);
        this.request = request;
    }

    /**
     * The argument must be a StoreApiClient. It runs GetOrderDetailsProductsCall for the captured
     * request and returns the response of OrdersApi.getOrderProducts.
     */
    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        GetOrderProductsRequest request = this.request;
        // The constructor stores the request without checking it, so a null request fails only
        // when invoke runs, and it fails here, after the client check.
        Intrinsics.checkNotNullExpressionValue(request, "request");
        Intrinsics.checkNotNullParameter(request, "request");
        return storeApiClient.execute(OrdersApi.class, new StoreApiClient.GetOrderDetailsProductsCall(request));
    }
}
