package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Completable;

/**
 * Stores the connection state that carries the new picking sort; the connection state observers
 * then see the change.
 */
public final class SortSaveFunction implements ThrowingFunction<DbConnectionState, Completable> {
    public final OrderPickingViewModel model;

    public SortSaveFunction(OrderPickingViewModel model) {
        this.model = model;
    }

    @Override
    public Completable apply(DbConnectionState state) {
        // The view model's connections repository writes the state row.
        return model.connectionsRepository.updateState(state);
    }
}
