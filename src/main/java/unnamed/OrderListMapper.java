package unnamed;

import java.util.List;
import java.util.Objects;

public final class OrderListMapper implements ThrowingFunction {

    public final OrdersRepository owner;

    public OrderListMapper(final OrdersRepository owner) {

        this.owner = owner;
    }

    @Override
    public final Object apply(final Object o) {

        final OrdersRepository this$0 = this.owner;
        final List it = (List) o;

        Intrinsics.e(this$0, "this$0");
        Intrinsics.e(it, "it");

        final OrdersLocalSource localSource = this$0.localSource;
        Objects.requireNonNull(localSource);
        Intrinsics.e(it, "orders");

        // The incoming list is passed to the local query unchanged and in the order received.
        return localSource.mediator.query(new OrderListQuery(it));
    }
}
