/*
 * Callable that builds a GetWidgetDataRequest from the captured order status ids, connection id
 * and thread id.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class JoinedIdsCallable implements Callable {
    public final List orderStatusIds;
    public final long connectionId;
    public final long threadId;

    public JoinedIdsCallable(List orderStatusIds, long connectionId, long threadId) {
        this.orderStatusIds = orderStatusIds;
        this.connectionId = connectionId;
        this.threadId = threadId;
    }

    @Override
    public final Object call() {
        List orderStatusIds = this.orderStatusIds;
        long connectionId = this.connectionId;
        long threadId = this.threadId;
        Intrinsics.checkNotNullParameter(orderStatusIds, "$orderStatusIds");
        // Ids are joined with commas, with no prefix or suffix, and the limit of -1 turns
        // truncation off; for example [3, 7] becomes "3,7".
        return new GetWidgetDataRequest(CollectionsKt.joinToString(orderStatusIds, ",", "", "", -1, "...", null), connectionId, threadId);
    }
}
