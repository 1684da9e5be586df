package unnamed;

import com.melvirix.assistant.ui.products.list.ProductsViewModel;

import io.reactivex.functions.Action;

/**
 * Runs when a search load has completed: the next search source keeps the saved search totals
 * instead of deleting them (see ProductsViewModel.provideDataSource).
 */
public final class MarkDataLoadedAction implements Action {
    public final ProductsViewModel viewModel;

    public MarkDataLoadedAction(ProductsViewModel productsViewModel) {
        this.viewModel = productsViewModel;
    }

    @Override
    public final void run() {
        this.viewModel.wasDataLoaded = true;
    }
}
