/*
 * Wraps one GetProductFeaturesRequest as a function on the store client: invoke sends it through
 * ProductApi as a GetProductFeaturesCall and returns what callService gives back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductFeaturesCall extends Lambda implements Function1 {
    public final GetProductFeaturesRequest request;

    public ProductFeaturesCall(final GetProductFeaturesRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object o) {
        final StoreApiClient storeApiClient = (StoreApiClient) o;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        // The captured request is checked for null before any call is made, so a null request
        // throws here.
        final GetProductFeaturesRequest request = this.request;
        Intrinsics.checkNotNullExpressionValue(request, "request");
        Intrinsics.checkNotNullParameter(request, "request");
        return storeApiClient.callService(ProductApi.class, new StoreApiClient.GetProductFeaturesCall(request));
    }
}
