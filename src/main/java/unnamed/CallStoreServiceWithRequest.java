/*
 * Kotlin lambda object that, given a StoreApiClient, fetches customers through getCustomersAlt
 * using the SearchCustomersRequest captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallStoreServiceWithRequest extends Lambda implements Function1 {
    public final SearchCustomersRequest request;
    public CallStoreServiceWithRequest(SearchCustomersRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a StoreApiClient fails this cast; the null checks below then
        // reject a null client or request before the call.
        StoreApiClient storeApiClient = (StoreApiClient) o;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        SearchCustomersRequest request = this.request;
        Intrinsics.checkNotNullExpressionValue(request, "request");
        Intrinsics.checkNotNullParameter(request, "request");
        return storeApiClient.getCustomersAlt(request);
    }
}
