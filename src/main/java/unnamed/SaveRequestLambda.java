/*
 * Function applied to a StoreApiClient receiver. It sends the captured delete-product-from-pack
 * request and returns that client call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveRequestLambda extends Lambda implements Function1 {
    public final DeleteProductFromPackRequest request;

    public SaveRequestLambda(DeleteProductFromPackRequest deleteProductFromPackRequest) {
        super(1);
        this.request = deleteProductFromPackRequest;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        DeleteProductFromPackRequest deleteProductFromPackRequest = this.request;
        // Both checks guard the captured request, so a null request throws before the server call
        // is attempted.
        Intrinsics.checkNotNullExpressionValue(deleteProductFromPackRequest, "request");
        Intrinsics.checkNotNullParameter(deleteProductFromPackRequest, "request");
        return storeApiClient.deleteProductFromPack(deleteProductFromPackRequest);
    }
}
