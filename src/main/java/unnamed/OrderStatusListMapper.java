/*
 * Turns a list of order statuses into display items for the order status selector popup by passing
 * the list to buildItems on the popup view model's repository.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopupViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusListMapper implements ThrowingFunction {
    public final DashboardOrderStatusSelectorPopupViewModel viewModel;

    public OrderStatusListMapper(DashboardOrderStatusSelectorPopupViewModel dashboardOrderStatusSelectorPopupViewModel) {
        this.viewModel = dashboardOrderStatusSelectorPopupViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        DashboardOrderStatusSelectorPopupViewModel dashboardOrderStatusSelectorPopupViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(dashboardOrderStatusSelectorPopupViewModel, "this$0");
        // A null list throws here, before the repository is called.
        Intrinsics.checkNotNullParameter((List) obj, "orderStatuses");
        return dashboardOrderStatusSelectorPopupViewModel.orderStatusesRepository.buildItems((List) obj);
    }
}
