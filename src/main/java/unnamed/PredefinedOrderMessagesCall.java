/*
 * Function applied to a StoreApiClient that sends the get-predefined-order-messages request
 * captured at construction and returns the client's result unchanged. The client and the request
 * are both null-checked on invoke, so a null request fails only when the function runs, not when
 * it is built.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PredefinedOrderMessagesCall extends Lambda implements Function1 {
    public final GetPredefinedOrderMessagesRequest $request;

    public PredefinedOrderMessagesCall(GetPredefinedOrderMessagesRequest getPredefinedOrderMessagesRequest) {
        super(1);
        this.$request = getPredefinedOrderMessagesRequest;
    }

    @Override
    public final Object invoke(Object obj) {
        StoreApiClient callStoreServer = (StoreApiClient) obj;
        Intrinsics.checkNotNullParameter(callStoreServer, "$this$callStoreServer");
        GetPredefinedOrderMessagesRequest request = this.$request;
        Intrinsics.checkNotNullExpressionValue(request, "request");
        Intrinsics.checkNotNullParameter(request, "request");
        return callStoreServer.getPredefinedOrderMessages(request);
    }
}
