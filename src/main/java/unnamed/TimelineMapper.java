/*
 * Turns a loaded timeline into the repository call that fetches its data, for use as a mapping
 * step in OrderTimelinePagingSource. Each apply reads the owner's repository and asks its loader
 * for a TimelineRequest built from the timeline.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineMapper implements ThrowingFunction {
    public final OrderTimelinePagingSource owner;

    public TimelineMapper(OrderTimelinePagingSource ownerPagingSource) {
        this.owner = ownerPagingSource;
    }

    @Override
    public final Object apply(Object p1) {
        OrderTimelinePagingSource pagingSource = this.owner;
        ConnectionSet timeline = (ConnectionSet) p1;
        Intrinsics.checkNotNullParameter(pagingSource, "this$0");
        Intrinsics.checkNotNullParameter(timeline, "timeline");

        OrderRepository repository = pagingSource.repository;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(timeline, "timeline");

        // Returns whatever the loader returns, without waiting for it, so the caller's chain goes
        // on with that result.
        return repository.loader.load(new TimelineRequest(timeline));
    }
}
