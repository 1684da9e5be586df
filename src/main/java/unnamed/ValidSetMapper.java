/*
 * Maps a connection set to the Completable that changes an order's status. It uses the view
 * model's order id, read at apply time, and the id fixed at construction.
 */
package unnamed;

import io.reactivex.Completable;

import com.melvirix.assistant.ui.orders.details.OrderDetailsViewModel;

public final class ValidSetMapper implements ThrowingFunction<ConnectionSet, Completable> {
    public final long resolvedId;
    public final OrderDetailsViewModel viewModel;

    @Override
    public final Completable apply(ConnectionSet o) {
        ConnectionSet validSet = (ConnectionSet) o;
        // orderId is read on each apply, so a later change in the view model is picked up.
        return this.viewModel.detailsRepository.changeOrderStatus2(validSet, this.viewModel.orderId, this.resolvedId);
    }

    public ValidSetMapper(OrderDetailsViewModel viewModel, long resolvedId) {
        this.viewModel = viewModel;
        this.resolvedId = resolvedId;
    }
}
