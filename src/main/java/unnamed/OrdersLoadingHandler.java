package unnamed;

import com.melvirix.assistant.ui.orders.list.OrdersFragment;

public final class OrdersLoadingHandler extends LambdaBase implements yoc {
    public final OrdersFragment fragment;

    public OrdersLoadingHandler(OrdersFragment ordersFragment) {
        super(1);
        this.fragment = ordersFragment;
    }

    @Override
    public Object d(Object obj) {
        // obj must be a non-null Boolean. A null would fail on unboxing.
        boolean isLoading = ((Boolean) obj).booleanValue();
        FragmentOrdersBinding fragmentOrdersBinding = this.fragment.binding;
        if (fragmentOrdersBinding == null) {
            tpc.l("binding");
            throw null;
        }
        // Refresh is disabled while loading so a second refresh cannot start.
        fragmentOrdersBinding.refreshLayout.setEnabled(!isLoading);
        return UnitValue.INSTANCE;
    }
}
