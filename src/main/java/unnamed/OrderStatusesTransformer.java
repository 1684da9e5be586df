package unnamed;

import java.util.List;

public final class OrderStatusesTransformer implements ThrowingFunction {
    public static final OrderStatusesTransformer INSTANCE = new OrderStatusesTransformer();

    @Override
    public final Object apply(Object obj) {
        List orderStatuses = (List) obj;
        NullChecks.checkNotNull(orderStatuses, "orderStatuses");
        return SetUtils.sortedWith(orderStatuses, new OrderStatusComparator<>());
    }
}
