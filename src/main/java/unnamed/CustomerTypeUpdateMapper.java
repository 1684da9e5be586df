package unnamed;

import com.melvirix.assistant.ui.main.selectors.customerType.CustomerTypeSelectorViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Completable;

/**
 * Stores the connection state that carries the customer filter's new choice (built by
 * ConnectionStateUpdater); the lists watching the connection state then see the change.
 */
public final class CustomerTypeUpdateMapper implements ThrowingFunction<DbConnectionState, Completable> {
    public final CustomerTypeSelectorViewModel viewModel;

    public CustomerTypeUpdateMapper(CustomerTypeSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Completable apply(DbConnectionState state) {
        return viewModel.connectionsRepository.updateState(state);
    }
}
