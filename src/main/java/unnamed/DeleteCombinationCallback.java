package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Run with a StoreApiClient as receiver: deletes the combination of the request captured at
 * construction.
 */
public final class DeleteCombinationCallback extends Lambda implements Function1 {
    public final DeleteProductCombinationRequest request;

    public DeleteCombinationCallback(DeleteProductCombinationRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        return storeApiClient.deleteProductCombination(this.request);
    }
}
