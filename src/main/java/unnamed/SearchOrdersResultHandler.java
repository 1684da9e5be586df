/*
 * Given a StoreApiClient, calls its searchOrders with the request captured at construction and
 * returns that call's result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Block passed to callStoreServer for cf:search_orders with the captured request.
 */
public final class SearchOrdersResultHandler extends Lambda implements Function1 {
    public final SearchOrdersRequest request;

    public SearchOrdersResultHandler(SearchOrdersRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object o) {
        // The cast is unchecked, so a non-client argument throws ClassCastException, and a null
        // argument fails the check below.
        StoreApiClient client = (StoreApiClient) o;
        Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
        return client.searchOrders(request);
    }
}
