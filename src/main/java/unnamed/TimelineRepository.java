package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The messages and events of an order's timeline (order messaging). Components builds it once (a kotlin Lazy); OrderTimelineForwardThreadViewModel reads it from Components.timelineRepository.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
 */
public final class TimelineRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public TimelineRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
