/*
 * Turns the popup's order status list into adapter rows. Each row pairs a status with its colour
 * from the connection settings and a flag saying whether the view model's selectedIds contains its
 * id.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * The dashboard status popup's rows: each status (in the order given) with the colour the connection's
 * settings give it and whether the popup's selection holds it.
 */
public final class SelectedStatusMapper implements Function<List<DbOrderStatus>, List<OrderStatusSelectorAdapter.OrderStatusItem>> {
    /**
     * Its second part is expected to hold DbConnectionSettings.
     */
    public final ConnectionSet validSet;
    public final DashboardOrderStatusSelectorPopupViewModel viewModel;

    public SelectedStatusMapper(ConnectionSet validSet, DashboardOrderStatusSelectorPopupViewModel viewModel) {
        this.validSet = validSet;
        this.viewModel = viewModel;
    }

    @Override
    public List<OrderStatusSelectorAdapter.OrderStatusItem> apply(List<DbOrderStatus> orderStatuses) {
        DbConnectionSettings settings = (DbConnectionSettings) validSet.second;
        // The list is sized up front and ends up the same length as the input. An empty input
        // gives an empty list.
        List<OrderStatusSelectorAdapter.OrderStatusItem> items = new ArrayList<>(orderStatuses.size());
        for (DbOrderStatus status : orderStatuses) {
            // Input order is kept. For example, statuses [2, 5] with selectedIds {5} give rows (2,
            // not selected) and (5, selected), each with the colour stored for its id.
            items.add(new OrderStatusSelectorAdapter.OrderStatusItem(status, settings.getOrderStatusesColors().get(status.orderStatusId),
                    viewModel.selectedIds.contains(status.orderStatusId)));
        }
        return items;
    }
}
