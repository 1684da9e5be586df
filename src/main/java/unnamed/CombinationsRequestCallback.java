/*
 * Function handed to the store call wrapper. Given a client, it starts the generate-combinations
 * call with the request held in the field.
 */
package unnamed;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * GenerateCombinationsRequestMapper's store call: generate_product_combinations with the request (the connection token
 * put in by RestCallWithTokenRetry).
 */
public final class CombinationsRequestCallback implements Function1<StoreApiClient, Single<?>> {
    public final GenerateProductCombinationsRequest request;

    public CombinationsRequestCallback(GenerateProductCombinationsRequest request) {
        this.request = request;
    }

    @Override
    public Single<?> invoke(StoreApiClient client) {
        // A null client makes this check throw before any request is made.
        Intrinsics.checkNotNullParameter(client, "$this$callStoreServer");
        return client.generateProductCombinations(request);
    }
}
