/*
 * Turns each product-combinations request into a REST call through
 * RestCallWithTokenRetry.callWithDefaults. The call uses the repository's rest client and the
 * captured connection set, and gets a CombinationsRequestCallback made for that request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GenerateCombinationsRequestMapper implements ThrowingFunction {
    public final ProductCombinationsRepository owner;
    public final ConnectionSet connectionSet;

    public GenerateCombinationsRequestMapper(ProductCombinationsRepository connectionRequestOwner,
            ConnectionSet connectionSet) {
        this.owner = connectionRequestOwner;
        this.connectionSet = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        ProductCombinationsRepository connectionRequestOwner = this.owner;
        ConnectionSet connectionSet = this.connectionSet;
        GenerateProductCombinationsRequest generateProductCombinationsRequest =
                (GenerateProductCombinationsRequest) obj;
        // Kotlin null checks on the captured values and on the request; any null fails here,
        // before the call is built.
        Intrinsics.checkNotNullParameter(connectionRequestOwner, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$connectionSet");
        Intrinsics.checkNotNullParameter(generateProductCombinationsRequest, "request");
        // A new callback is created for each request, so each call's callback carries its own
        // request.
        return RestCallWithTokenRetry.callWithDefaults(connectionRequestOwner.restClient, connectionSet,
                generateProductCombinationsRequest, null, null,
                new CombinationsRequestCallback(generateProductCombinationsRequest), 12);
    }
}
