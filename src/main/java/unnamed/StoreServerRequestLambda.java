/*
 * Function given to callStoreServer. It receives the store API client and issues a product search
 * with the captured request.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreServerRequestLambda extends Lambda implements Function1 {
    public final SearchProductsRequest request;

    @Override
    public Object invoke(Object value) {
        StoreApiClient client = (StoreApiClient) value;
        Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
        SearchProductsRequest request = this.request;
        // A null captured request fails here, before the client is called.
        Intrinsics.checkNotNullExpressionValue(request, "request");
        // Returns whatever the client's searchProducts returns, unchanged.
        return client.searchProducts(request);
    }

    public StoreServerRequestLambda(SearchProductsRequest request) {
        super(1);
        this.request = request;
    }
}
