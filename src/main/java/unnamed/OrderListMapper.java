/*
 * Function that takes a list of orders and queries the owner's local source through its mediator
 * with an OrderListQuery built from that list, returning what the mediator's query yields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class OrderListMapper implements ThrowingFunction {

    public final OrdersRepository owner;

    public OrderListMapper(final OrdersRepository owner) {

        this.owner = owner;
    }

    @Override
    public final Object apply(final Object o) {

        final OrdersRepository this$0 = this.owner;
        final List it = (List) o;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");

        final OrdersLocalSource localSource = this$0.localSource;
        // Throws before the mediator is reached if the repository has no local source.
        Objects.requireNonNull(localSource);
        Intrinsics.checkNotNullParameter(it, "orders");

        return localSource.mediator.query(new OrderListQuery(it));
    }
}
