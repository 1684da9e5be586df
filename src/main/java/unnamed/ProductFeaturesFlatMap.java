/*
 * Turns each GetProductFeaturesRequest into a REST call: apply checks its three inputs, then hands
 * the repository's restClientMediator, the connection set and a ProductFeaturesCall built on the
 * request to RestCallWithTokenRetry.execute, returning whatever that produces.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProductFeaturesFlatMap implements ThrowingFunction
{
    public final ProductFeatureRepository repository;
    public final ConnectionSet connectionSet;

    public ProductFeaturesFlatMap(final ProductFeatureRepository repository, final ConnectionSet connectionSet) {
        this.repository = repository;
        this.connectionSet = connectionSet;
    }

    @Override
    public final Object apply(final Object o) {
        final ProductFeatureRepository repository = this.repository;
        final ConnectionSet connectionSet = this.connectionSet;
        // A value of any other type fails this cast before any check runs.
        final GetProductFeaturesRequest request = (GetProductFeaturesRequest) o;
        Intrinsics.checkNotNullParameter(repository, "");
        Intrinsics.checkNotNullParameter(connectionSet, "$connectionSet");
        Intrinsics.checkNotNullParameter(request, "request");
        return RestCallWithTokenRetry.execute(repository.restClientMediator, connectionSet, request, null, null, new ProductFeaturesCall(request), 12);
    }
}
