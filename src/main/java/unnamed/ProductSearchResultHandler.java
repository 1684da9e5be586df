package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Run with a StoreApiClient as receiver: searches the products that can be added to a pack with the
 * request captured at construction.
 */
public final class ProductSearchResultHandler extends Lambda implements Function1 {
    public final SearchProductsToAddInPackRequest request;

    public ProductSearchResultHandler(SearchProductsToAddInPackRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        return storeApiClient.searchProductsToAddInPack(this.request);
    }
}
