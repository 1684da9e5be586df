package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The order timeline's pages. Components builds it once (a kotlin Lazy); OrderTimelineViewModel, OrderTimelinePagingSource read it from Components.orderRepository.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
 */
public final class OrderRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public OrderRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
