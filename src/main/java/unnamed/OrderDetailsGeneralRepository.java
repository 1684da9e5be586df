package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The general tab of an order's details. Components builds it once (a kotlin Lazy); OrderDetailsGeneralViewModel reads it from Components.generalRepository.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
 */
public final class OrderDetailsGeneralRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public OrderDetailsGeneralRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
