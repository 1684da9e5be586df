/*
 * A one-argument function that, given a StoreApiClient, wraps the request it was built with in
 * GetProductEditAltCall and returns the result of calling the CustomerServicesApi service with it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderTimelineCall extends Lambda implements Function1 {
    public final GetOrderTimelineRequest request;

    public OrderTimelineCall(GetOrderTimelineRequest orderTimelineRequest) {
        super(1);
        this.request = orderTimelineRequest;
    }

    @Override
    public Object invoke(Object o) {
        // A non-StoreApiClient argument fails this cast. A null argument passes the cast but fails
        // the null check below.
        StoreApiClient store = (StoreApiClient) o;
        Intrinsics.checkNotNullParameter(store, "$this$callStoreServer");
        GetOrderTimelineRequest request = this.request;
        Intrinsics.checkNotNullExpressionValue(request, "request");
        Intrinsics.checkNotNullParameter(request, "request");
        return store.callService(CustomerServicesApi.class, new StoreApiClient.GetProductEditAltCall(request));
    }
}
