package unnamed;

import com.melvirix.assistant.ui.orders.details.OrderDetailsViewModel;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Last step of the order details refresh: saves the order the shop returned in the database, which
 * the details screen and its tabs observe, through InsertOrderWithDetailsAction
 * (OrderItemUpdateCallable, SaveOrderTask: in one transaction the order, its payments linked to the
 * order's row id, its products with their shops, its shipping and invoice addresses and its thread).
 */
public final class LoadDetailsFunction implements Function<ConnectionStateHolder, Completable> {
    public final OrderDetailsViewModel viewModel;

    public LoadDetailsFunction(OrderDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Completable apply(ConnectionStateHolder orderWithDetails) {
        return viewModel.detailsRepository.databaseMediator.modify(new InsertOrderWithDetailsAction(orderWithDetails));
    }
}
