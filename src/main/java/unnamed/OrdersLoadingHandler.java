/*
 * Turns a loading flag from OrdersFragment into the enabled state of its swipe refresh; the
 * fragment's binding must be set first, or a Kotlin uninitialized-property exception is thrown.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.list.OrdersFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrdersLoadingHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final OrdersFragment fragment;

    public OrdersLoadingHandler(OrdersFragment ordersFragment) {
        super(1);
        this.fragment = ordersFragment;
    }

    @Override
    public Unit invoke(Boolean obj) {
        boolean isLoading = ((Boolean) obj).booleanValue();
        FragmentOrdersBinding fragmentOrdersBinding = this.fragment.binding;
        if (fragmentOrdersBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // True disables pull-to-refresh while loading and false enables it again, so a new refresh
        // can't be started during a load.
        fragmentOrdersBinding.swipeRefresh.setEnabled(!isLoading);
        return Unit.INSTANCE;
    }
}
