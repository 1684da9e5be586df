/*
 * Applied to a store API client, it sends the captured related-products search request through
 * callService with the ProductApi class, and returns whatever callService returns. The client and
 * the request must not be null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreServerRequestFunction extends Lambda implements Function1 {
    public final SearchRelatedProductsRequest request;

    public StoreServerRequestFunction(SearchRelatedProductsRequest searchRelatedProductsRequest) {
        super(1);
        this.request = searchRelatedProductsRequest;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        SearchRelatedProductsRequest searchRelatedProductsRequest = this.request;
        Intrinsics.checkNotNullExpressionValue(searchRelatedProductsRequest, "it");
        Intrinsics.checkNotNullParameter(searchRelatedProductsRequest, "request");
        // The request is wrapped in a SearchRelatedProductsCall for the ProductApi service.
        return storeApiClient.callService(ProductApi.class,
                new StoreApiClient.SearchRelatedProductsCall(searchRelatedProductsRequest));
    }
}
