package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A product's shipping settings (product editing). Components builds it once (a kotlin Lazy); ProductEditShippingViewModel reads it from Components.shippingRepositoryLazy.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
 */
public final class ShippingRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public ShippingRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
