package unnamed;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingCompletedViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Publishes the statuses the picked orders can move to: a first "choose a value" row (status 0, no
 * colour), then every stored status of the connection with its colour from the connection settings.
 */
public final class OrderStatusesSuccessConsumer implements Consumer<ComponentResult<ConnectionSet, List<DbOrderStatus>>> {
    public final OrderPickingCompletedViewModel viewModel;

    public OrderStatusesSuccessConsumer(OrderPickingCompletedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ComponentResult<ConnectionSet, List<DbOrderStatus>> result) {
        ConnectionSet set = result.first;
        List<DbOrderStatus> orderStatuses = result.second;
        List<OrderStatusAdapter.Item> items = new ArrayList<>(orderStatuses.size() + 1);
        items.add(new OrderStatusAdapter.Item(
                new DbOrderStatus("", 0L, viewModel.context.getString(R.string.choose_value), 0L), null));
        DbConnectionSettings settings = (DbConnectionSettings) set.second;
        for (DbOrderStatus orderStatus : orderStatuses) {
            items.add(new OrderStatusAdapter.Item(orderStatus, settings.getOrderStatusesColors().get(orderStatus.orderStatusId)));
        }
        viewModel.getItemsData().setValue(new Result2.Success<>(items, null, 2));
    }
}
