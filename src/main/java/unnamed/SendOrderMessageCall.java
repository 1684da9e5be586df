/*
 * Wraps one send-order-message request as a one-argument function. invoke takes a store API
 * client, checks that the client and the request are non-null, and returns that client's
 * sendOrderMessage result for the captured request.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendOrderMessageCall extends Lambda implements Function1 {
    public final SendOrderMessageRequest request;

    @Override
    public Object invoke(Object value) {
        StoreApiClient client = (StoreApiClient) value;
        Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
        SendOrderMessageRequest request = this.request;
        Intrinsics.checkNotNullExpressionValue(request, "request");
        Intrinsics.checkNotNullParameter(request, "request");
        return client.sendOrderMessage(request);
    }

    public SendOrderMessageCall(SendOrderMessageRequest request) {
        // The 1 passed to Lambda is the function's arity, matching invoke's single argument.
        super(1);
        this.request = request;
    }
}
