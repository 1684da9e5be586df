/*
 * When called, runs queryBuilder.query for the stored connection id and numeric id, and returns
 * the result wrapped in a new BundleWrapper.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailsCallable implements Callable {
    public final OrderQueryBuilder queryBuilder;
    public final String connectionId;
    public final long id;

    public OrderDetailsCallable(OrderQueryBuilder orderQueryBuilder, String str, long j) {
        this.queryBuilder = orderQueryBuilder;
        this.connectionId = str;
        this.id = j;
    }

    @Override
    public final Object call() {
        OrderQueryBuilder queryBuilder = this.queryBuilder;
        String connectionId = this.connectionId;
        long id = this.id;
        // These checks fail fast under the captured names this$0 and $connectionId; id is a
        // primitive long, so it needs no check.
        Intrinsics.checkNotNullParameter(queryBuilder, "this$0");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        return new BundleWrapper<>(queryBuilder.query(connectionId, id));
    }
}
