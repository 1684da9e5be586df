/*
 * For each connection set it receives, reads the connection id from the set's current state. It
 * then asks the view model's repository to load products for that connection through its database
 * mediator, and returns the result of that load unchanged.
 */
package unnamed;

import androidx.paging.PagedList;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the current connection state to a product list request for that connection.
 */

public final class PackProductsSearchMapper implements ThrowingFunction {
    public final SearchProductsToAddToPackViewModel viewModel;

    @Override
    public final Object apply(Object o) {
        SearchProductsToAddToPackViewModel viewModel = this.viewModel;
        // The set's connectionState must be a DbConnectionState, or the cast below throws
        // ClassCastException.
        ConnectionSet set = (ConnectionSet) o;

        PagedList.Config config = SearchProductsToAddToPackViewModel.CONFIG;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(set, "set");

        ProductSearchRepository repository = viewModel.repository;
        String connectionId = ((DbConnectionState) set.connectionState).connectionId;

        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");

        // A fresh query keyed only by the connection id is built on every call.
        return repository.databaseMediator.load(new ConnectionQuery(connectionId));
    }

    public PackProductsSearchMapper(SearchProductsToAddToPackViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
