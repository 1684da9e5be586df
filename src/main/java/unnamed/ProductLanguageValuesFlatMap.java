/*
 * Turns each GetProductLanguageValuesRequest into a call to the shop through the repository's
 * client with RestCallWithTokenRetry.execute, using the connection given at construction and a
 * RequestStoreCall built on the same request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProductLanguageValuesFlatMap implements ThrowingFunction {
    public final ProductEditRepository repository;
    public final ConnectionSet settings;

    @Override
    public final Object apply(Object obj) {
        ProductEditRepository repository = this.repository;
        ConnectionSet connectionSetting = this.settings;
        GetProductLanguageValuesRequest request = (GetProductLanguageValuesRequest) obj;
        // Repository and connection are checked first, so a missing one fails here before any
        // request is made.
        Intrinsics.checkNotNullParameter(repository, "");
        Intrinsics.checkNotNullParameter(connectionSetting, "");
        Intrinsics.checkNotNullParameter(request, "request");
        return RestCallWithTokenRetry.execute(repository.restClientMediator, connectionSetting, request, null,
                null, new RequestStoreCall(request), 12);
    }

    public ProductLanguageValuesFlatMap(ProductEditRepository repository, ConnectionSet connectionSetting) {
        this.repository = repository;
        this.settings = connectionSetting;
    }

}
