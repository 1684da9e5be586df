/*
 * Action that, when run, sets the given OrdersViewModel's wasDataLoaded flag to true; it never
 * clears it.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.list.OrdersViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class OldOrdersLoadedFlagSetter implements Action {
    public final OrdersViewModel viewModel;

    public OldOrdersLoadedFlagSetter(OrdersViewModel ordersViewModel) {
        this.viewModel = ordersViewModel;
    }

    @Override
    public final void run() {
        OrdersViewModel ordersViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(ordersViewModel, "this$0");
        ordersViewModel.wasDataLoaded = true;
    }
}
