/*
 * Mapping function that turns each DuplicateProductRequest into a REST call for the captured
 * connection set, made by RestCallWithTokenRetry.call through the repository's restClientMediator
 * with a RequestCallback for the same request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SetRequestMapper implements ThrowingFunction {
    public final ProductEditRepository owner;
    public final ConnectionSet set;

    public SetRequestMapper(ProductEditRepository productEditRepository, ConnectionSet connectionSet) {
        this.owner = productEditRepository;
        this.set = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        ProductEditRepository productEditRepository = this.owner;
        ConnectionSet connectionSet = this.set;
        DuplicateProductRequest duplicateProductRequest = (DuplicateProductRequest) obj;
        // The captured repository, the set and the incoming request are all null-checked, so a
        // null throws NullPointerException before any call is made.
        Intrinsics.checkNotNullParameter(productEditRepository, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        Intrinsics.checkNotNullParameter(duplicateProductRequest, "request");
        return RestCallWithTokenRetry.call(productEditRepository.restClientMediator, connectionSet, duplicateProductRequest, null, null, new RequestCallback(duplicateProductRequest), 12);
    }
}
