/*
 * Wraps one DeleteProductRequest as a one-argument Kotlin function. Invoked with a StoreApiClient,
 * it null-checks the client and the captured request and returns the client's deleteProduct result
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductDeleteCall extends Lambda implements Function1 {
    public final DeleteProductRequest request;

    public ProductDeleteCall(DeleteProductRequest deleteProductRequest) {
        // 1 is the arity passed to Lambda: one parameter.
        super(1);
        this.request = deleteProductRequest;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        DeleteProductRequest deleteProductRequest = this.request;
        Intrinsics.checkNotNullExpressionValue(deleteProductRequest, "request");
        Intrinsics.checkNotNullParameter(deleteProductRequest, "request");
        return storeApiClient.deleteProduct(deleteProductRequest);
    }
}
