package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A customer's details. Components builds it once (a kotlin Lazy); CustomerDetailsViewModel reads it from Components.customerDetailsRepositoryLazy.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
 */
public final class CustomerDetailsRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public CustomerDetailsRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
