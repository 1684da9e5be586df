/*
 * Given a StoreApiClient, passes the captured AddRelatedProductRequest to its addRelatedProduct
 * and returns that result; AddRelatedProductFlatMap builds one per request for the token-retry
 * call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddRelatedProductCall extends Lambda implements Function1
{
    public final AddRelatedProductRequest request;

    public AddRelatedProductCall(AddRelatedProductRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object receiver) {
        StoreApiClient storeApiClient = (StoreApiClient) receiver;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        AddRelatedProductRequest request = this.request;
        // A null captured request fails here with an exception naming request, before the client
        // is called.
        Intrinsics.checkNotNullExpressionValue(request, "request");
        Intrinsics.checkNotNullParameter(request, "request");
        return storeApiClient.addRelatedProduct(request);
    }
}
