package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The payments of an order (the order details' payment tab). Components builds it once (a kotlin Lazy); OrderDetailsPaymentsViewModel reads it from Components.paymentsRepository.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
 */
public final class OrderPaymentsRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public OrderPaymentsRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
