/*
 * Mapping step that turns a SaveProductRequest into a REST call run through the repository's call
 * mediator over the captured connection set. It returns whatever the mediator's execute returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SaveProductCallFunction implements ThrowingFunction {
    public final ProductEditRepository repository;
    public final ConnectionSet connectionSet;

    public SaveProductCallFunction(ProductEditRepository productEditRepository, ConnectionSet connectionSet) {
        this.repository = productEditRepository;
        this.connectionSet = connectionSet;
    }

    @Override
    public final Object apply(Object o) {
        ProductEditRepository productEditRepository = this.repository;
        ConnectionSet connectionSet = this.connectionSet;
        SaveProductRequest saveProductRequest = (SaveProductRequest) o;
        // These checks reject null captured values and a null request before any call is made.
        Intrinsics.checkNotNullParameter(productEditRepository, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        Intrinsics.checkNotNullParameter(saveProductRequest, "request");

        RestCallWithTokenRetry restClientWithHttpCallMediator = productEditRepository.restClientMediator;
        // A new factory wrapping the request is built on each apply, so no factory is shared
        // between requests; the two nulls and 12 are passed to execute unchanged.
        RequestCallFactory callFactory = new RequestCallFactory(saveProductRequest);
        return RestCallWithTokenRetry.execute(restClientWithHttpCallMediator, connectionSet, saveProductRequest, null, null, callFactory, 12);
    }
}
