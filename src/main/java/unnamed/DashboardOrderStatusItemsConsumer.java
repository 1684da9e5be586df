package unnamed;

import androidx.lifecycle.Observer;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopupViewModel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the dashboard popup's selection to statuses that still exist: each loaded list drops the selected
 * ids that are not in it.
 */
public final class DashboardOrderStatusItemsConsumer implements Observer<Result2<List<OrderStatusAdapter3.OrderStatusItem>>> {
    public final DashboardOrderStatusSelectorPopupViewModel viewModel;

    public DashboardOrderStatusItemsConsumer(DashboardOrderStatusSelectorPopupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Result2<List<OrderStatusAdapter3.OrderStatusItem>> result) {
        if (!(result instanceof Result2.Success) || result.getData() == null) {
            return;
        }
        Set<Long> ids = new HashSet<>();
        for (OrderStatusAdapter3.OrderStatusItem item : result.getData()) {
            ids.add(item.orderStatus.orderStatusId);
        }
        viewModel.selectedIds.retainAll(ids);
    }
}
