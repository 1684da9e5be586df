/*
 * Kotlin lambda that, given a StoreApiClient receiver, sends a GetProductDescriptionEditCall for
 * the captured request to ProductApi through callApi and returns the result. The request is
 * checked for null only at invoke time, after the receiver.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopRequestFunction extends Lambda implements Function1 {
    public final ProductDescriptionEditRequest $request;

    public ShopRequestFunction(ProductDescriptionEditRequest productDescriptionEditRequest) {
        super(1);
        this.$request = productDescriptionEditRequest;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        ProductDescriptionEditRequest productDescriptionEditRequest = this.$request;
        Intrinsics.checkNotNullExpressionValue(productDescriptionEditRequest, "request");
        Intrinsics.checkNotNullParameter(productDescriptionEditRequest, "request");
        return storeApiClient.callApi(ProductApi.class, new GetProductDescriptionEditCall(productDescriptionEditRequest));
    }
}
