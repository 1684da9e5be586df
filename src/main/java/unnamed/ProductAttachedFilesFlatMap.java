/*
 * Turns each attached-files request into a REST call for one connection set, made through the
 * repository's rest client mediator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProductAttachedFilesFlatMap implements ThrowingFunction {
    public final ProductAttachedFilesRepository source;
    public final ConnectionSet connectionSet;

    public ProductAttachedFilesFlatMap(ProductAttachedFilesRepository repository, ConnectionSet set) {
        this.source = repository;
        this.connectionSet = set;
    }

    @Override
    public final Object apply(Object obj) {
        ProductAttachedFilesRepository repository = this.source;
        ConnectionSet set = this.connectionSet;
        // The input must be a GetProductAttachedFilesRequest; any other object fails this cast
        // with ClassCastException.
        GetProductAttachedFilesRequest request = (GetProductAttachedFilesRequest) obj;
        Intrinsics.checkNotNullParameter(repository, "");
        Intrinsics.checkNotNullParameter(set, "$connectionSet");
        Intrinsics.checkNotNullParameter(request, "request");
        // The same request is passed both as the call's argument and to the
        // AttachedFilesServerCall built for it; the two nulls and 12 are forwarded unchanged.
        return RestCallWithTokenRetry.execute(repository.restClientMediator, set, request, null, null, new AttachedFilesServerCall(request), 12);
    }
}
