package unnamed;

import com.melvirix.assistant.ui.orders.details.OrderDetailsViewModel;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Last step of the order details refresh: saves the order the shop returned (the order with its
 * products, addresses, payments and timeline) in the database, which the details screen observes.
 */
public final class LoadDetailsFunction implements Function<ConnectionStateHolder, Completable> {
    public final OrderDetailsViewModel viewModel;

    public LoadDetailsFunction(OrderDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Completable apply(ConnectionStateHolder orderWithDetails) {
        return viewModel.detailsRepository.databaseMediator.modify(new InsertOrderWithDetailsAction(orderWithDetails));
    }
}
