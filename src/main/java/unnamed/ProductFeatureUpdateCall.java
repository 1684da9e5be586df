/*
 * Acts as a Kotlin one-argument lambda: given a StoreApiClient, it sends the captured
 * UpdateProductFeatureRequest, wrapped in an UpdateProductFeatureCall, through callService for
 * ProductApi, and returns whatever callService returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductFeatureUpdateCall extends Lambda implements Function1 {
    public final UpdateProductFeatureRequest $request;

    public ProductFeatureUpdateCall(UpdateProductFeatureRequest storeRequest) {
        // super(1) records that this lambda takes exactly one argument.
        super(1);
        this.$request = storeRequest;
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient2 = (StoreApiClient) obj;
        Intrinsics.checkNotNullParameter(storeApiClient2, "$this$callStoreServer");
        UpdateProductFeatureRequest storeRequest = this.$request;
        // Both checks fail fast if the captured request is null, so callService never receives a
        // null request.
        Intrinsics.checkNotNullExpressionValue(storeRequest, "request");
        Intrinsics.checkNotNullParameter(storeRequest, "request");
        return storeApiClient2.callService(ProductApi.class, new StoreApiClient.UpdateProductFeatureCall(storeRequest));
    }
}
