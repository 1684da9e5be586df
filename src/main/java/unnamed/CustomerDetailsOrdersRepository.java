package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The orders of a customer (customer details). Components builds it once (a kotlin Lazy); CustomerDetailsViewModel reads it from Components.customerDetailsOrdersRepositoryLazy.
 * It has no store calls or queries; the app only constructs it.
 */
public final class CustomerDetailsOrdersRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public CustomerDetailsOrdersRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
