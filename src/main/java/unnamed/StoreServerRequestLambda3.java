/*
 * Function run with a StoreApiClient as its receiver, as the callStoreServer parameter check names
 * it, returning getNewProductData for the captured request.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreServerRequestLambda3 extends Lambda implements Function1 {

    public final GetNewProductDataRequest request;

    public StoreServerRequestLambda3(GetNewProductDataRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");

        GetNewProductDataRequest request = this.request;
        // Two null checks on the captured request run before the client is called, so a null
        // request throws instead of reaching getNewProductData.
        Intrinsics.checkNotNullExpressionValue(request, "request");

        Intrinsics.checkNotNullParameter(request, "request");

        return storeApiClient.getNewProductData(request);
    }
}
