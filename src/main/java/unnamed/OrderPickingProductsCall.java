/*
 * Wraps one stored picking-products request as a one-argument function. When invoked with the
 * StoreApiClient, it casts the argument, null-checks the client and the request, and returns that
 * client's getOrderPickingProducts result for the request.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderPickingProductsCall extends Lambda implements Function1 {
    /**
     * Set once by the constructor and reused on every invocation. If it is null, invoke throws
     * from its null checks before any call is made.
     */
    public final GetOrderPickingProductsRequest request;

    public OrderPickingProductsCall(GetOrderPickingProductsRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        GetOrderPickingProductsRequest request = this.request;
        Intrinsics.checkNotNullExpressionValue(request, "request");
        Intrinsics.checkNotNullParameter(request, "request");
        // Each invocation builds a new picking-products call for the stored request through the
        // OrdersApi service.
        return storeApiClient.getOrderPickingProducts(request);
    }
}
