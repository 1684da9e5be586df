/*
 * Stateless function shared through INSTANCE. It rejects a null list and returns a new list of the
 * order statuses sorted by OrderStatusComparator, leaving the input unchanged.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusesTransformer implements ThrowingFunction {
    public static final OrderStatusesTransformer INSTANCE = new OrderStatusesTransformer();

    @Override
    public final Object apply(Object obj) {
        List orderStatuses = (List) obj;
        Intrinsics.checkNotNull(orderStatuses, "orderStatuses");
        return CollectionsKt.sortedWith(orderStatuses, new OrderStatusComparator<>());
    }
}
