/*
 * Builds one selector row for each status in the input list, in the same order. Each row pairs the
 * status with the color stored for it in the connection settings. A row is marked selected when
 * its status id equals the status id of the order the view model currently holds. The list is
 * wrapped in a Single so the mapper can serve as a flatMap step.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.details.OrderDetailsViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbOrderStatus;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns the connection's order statuses into the rows of the status selector: each with the color
 * set for it on the connection, the current status of the shown order marked as selected.
 */
public final class ChangeStatusMapper implements Function<List<DbOrderStatus>, Single<List<OrderStatusSelectorAdapter.OrderStatusItem>>> {
    public final ConnectionSet connectionSet;
    public final OrderDetailsViewModel viewModel;

    public ChangeStatusMapper(ConnectionSet connectionSet, OrderDetailsViewModel viewModel) {
        this.connectionSet = connectionSet;
        this.viewModel = viewModel;
    }

    @Override
    public Single<List<OrderStatusSelectorAdapter.OrderStatusItem>> apply(List<DbOrderStatus> statuses) {
        Result2<BundleWrapper<OrderDetails>> details = viewModel.getDetails().getValue();
        BundleWrapper<OrderDetails> order = details == null ? null : details.getData();
        // Any missing link (no details result, no data, or no order value) leaves the id null, and
        // then no row is selected.
        Long currentStatusId = order == null || order.value == null ? null : order.value.orderStatusId;
        Map<Long, Integer> colors = ((DbConnectionSettings) connectionSet.second).getOrderStatusesColors();
        List<OrderStatusSelectorAdapter.OrderStatusItem> items = new ArrayList<>(statuses.size());
        for (DbOrderStatus status : statuses) {
            // A null color map, or a status with no entry in it, gives the row a null color.
            Integer color = colors == null ? null : colors.get(status.orderStatusId);
            boolean selected = currentStatusId != null && currentStatusId == status.orderStatusId;
            items.add(new OrderStatusSelectorAdapter.OrderStatusItem(status, color, selected));
        }
        return Single.just(items);
    }
}
