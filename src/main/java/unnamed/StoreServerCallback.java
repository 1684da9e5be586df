package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreServerCallback extends Lambda implements Function1 {
    public final OrderDetailsProductsRequest request;

    public StoreServerCallback(OrderDetailsProductsRequest request) {
        super(1);
        this.request = request;
    }

    /**
     * The argument must be a StoreApiClient. It runs GetOrderDetailsProductsCall for the captured
     * request and returns the result typed as OrderDetailsProductsResponse.
     */
    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        OrderDetailsProductsRequest request = this.request;
        Intrinsics.checkNotNullExpressionValue(request, "request");
        Intrinsics.checkNotNullParameter(request, "request");
        return storeApiClient.execute(OrderDetailsProductsResponse.class, new StoreApiClient.GetOrderDetailsProductsCall(request));
    }
}
