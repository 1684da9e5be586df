/*
 * Kotlin one-argument lambda, as set by super(1), that takes a StoreApiClient as its receiver and
 * sends it the captured shipping-details update request.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServerRequestFunction extends Lambda implements Function1 {
    public final UpdateOrderShippingDetailsRequest request;

    @Override
    public Object invoke(Object value) {
        StoreApiClient $this$callStoreServer = (StoreApiClient)value;

        // Both the receiver and the captured request are null-checked before the call, so a null
        // fails here with a named parameter.
        Intrinsics.checkNotNullParameter($this$callStoreServer, "$this$callStoreServer");
        UpdateOrderShippingDetailsRequest request = this.request;
        Intrinsics.checkNotNullExpressionValue(request, "request");
        Intrinsics.checkNotNullParameter(request, "request");
        // The client's return value is passed back unchanged as the lambda's result.
        return $this$callStoreServer.updateOrderShippingDetails(request);
    }

    public ServerRequestFunction(UpdateOrderShippingDetailsRequest request) {
        super(1);
        this.request = request;
    }
}
