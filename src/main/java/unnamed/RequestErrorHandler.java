package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Block passed to the token-retrying store call by CustomersFlatMap: sends the captured
 * cf:get_customers request.
 */
public final class RequestErrorHandler extends Lambda implements Function1 {
    public final GetCustomersRequest request;

    public RequestErrorHandler(GetCustomersRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object receiver) {
        StoreApiClient client = (StoreApiClient) receiver;
        Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
        return client.getCustomers(request);
    }
}
