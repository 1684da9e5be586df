/*
 * Kotlin lambda that captures a product-combination save request. When invoked with a
 * StoreApiClient receiver, it issues a SaveProductCombinationCall against ProductApi and returns
 * that call's result. The two Intrinsics checks throw when the receiver or the captured request is
 * null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreServerCallLambda extends Lambda implements Function1 {
    public final SaveProductCombinationRequest $requestBody;

    public StoreServerCallLambda(SaveProductCombinationRequest saveProductCombinationRequest) {
        // super(1) records the lambda's arity of one argument, the receiver.
        super(1);
        this.$requestBody = saveProductCombinationRequest;
    }

    @Override
    public Object invoke(Object o) {
        StoreApiClient callStoreServer = (StoreApiClient) o;
        Intrinsics.checkNotNullParameter(callStoreServer, "$this$callStoreServer");
        SaveProductCombinationRequest requestBody = this.$requestBody;
        Intrinsics.checkNotNullExpressionValue(requestBody, "request");
        return callStoreServer.call(ProductApi.class, new StoreApiClient.SaveProductCombinationCall(requestBody));
    }
}
