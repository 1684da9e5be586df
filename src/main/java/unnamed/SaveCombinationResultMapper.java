package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** The shop call of a combination's save: the store client's saveProductCombination with the request. */
public final class SaveCombinationResultMapper extends Lambda implements Function1 {
    public final SaveProductCombinationRequest request;

    public SaveCombinationResultMapper(SaveProductCombinationRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public Object invoke(Object obj) {
        StoreApiClient storeApiClient = (StoreApiClient) obj;
        Intrinsics.checkNotNullParameter(storeApiClient, "$this$callStoreServer");
        return storeApiClient.saveProductCombination(this.request);
    }
}
