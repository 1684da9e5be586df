package unnamed;

import androidx.paging.PagedList;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.List;

/**
 * The mapper of a connection set to the orders that are picked on the order picking screen
 */
public final class OrderIdsMapper implements ThrowingFunction {

    public final OrderPickingViewModel viewModel;

    /**
     * @param viewModel the viewModel to deal with the data and UI
     */
    public OrderIdsMapper(OrderPickingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * @param t the connection set
     */
    @Override
    public final Object apply(Object t) {
        // Selects only the orders whose ids the view model holds, for the connection in set.first.
        final OrderPickingViewModel viewModel = this.viewModel;
        final ConnectionSet set = (ConnectionSet)t;
        PagedList.Config factory = OrderPickingViewModel.stateOptions;
        OrderPickingRepository repository = viewModel.repository;
        String connectionId = ((DbConnection) set.first).id;
        // The ids are read when apply runs, so each emission uses the view model's current list.
        List<Long> orderIds = viewModel.getOrderIds();
        return repository.database.select(new OrderPickingOrdersQuery(connectionId, orderIds));
    }
}
