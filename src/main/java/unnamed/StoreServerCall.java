/*
 * Lambda with a StoreApiClient as its receiver that issues the product-edit request by calling
 * callService with ProductApi and a GetProductEditAltCall2 that wraps the captured request.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreServerCall extends Lambda implements Function1 {
    public final GetProductEditRequest request;

    public StoreServerCall(GetProductEditRequest getProductEditRequest) {
        super(1);
        this.request = getProductEditRequest;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        GetProductEditRequest getProductEditRequest = this.request;
        // The captured request is null-checked twice, so a null request throws
        // NullPointerException before callService is reached.
        Intrinsics.checkNotNullExpressionValue(getProductEditRequest, "request");
        Intrinsics.checkNotNullParameter(getProductEditRequest, "request");
        return storeApiClient.callService(ProductApi.class, new StoreApiClient.GetProductEditAltCall2(getProductEditRequest));
    }
}
