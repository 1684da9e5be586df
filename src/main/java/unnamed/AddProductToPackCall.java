/*
 * Holds an AddProductToPackRequest and, when invoked with a StoreApiClient, sends it through the
 * client's execute with ProductApi as the service type and the request wrapped in a
 * RequestWrapper, returning whatever execute returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddProductToPackCall extends Lambda implements Function1 {
    public final AddProductToPackRequest request;

    public AddProductToPackCall( AddProductToPackRequest request) {
        // Arity 1 for the Lambda base: invoke takes exactly one argument, the client.
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        // A null client fails here with an exception naming the receiver parameter, before the
        // request is read.
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        AddProductToPackRequest addProductToPackRequest = request;
        Intrinsics.checkNotNullExpressionValue(addProductToPackRequest, "");
        Intrinsics.checkNotNullParameter(addProductToPackRequest, "request");
        return storeApiClient.execute(ProductApi.class, new StoreApiClient.RequestWrapper(addProductToPackRequest));
    }
}
