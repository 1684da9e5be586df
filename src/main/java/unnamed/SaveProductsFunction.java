package unnamed;

import com.melvirix.assistant.ui.products.list.ProductsViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces the cached first page of the plain products list: the connection's stored products are
 * deleted, the loaded page is saved with its GENERAL totals, then the connection state is stamped
 * with the time of this update (the list asks the server again once that stamp has expired).
 */
public final class SaveProductsFunction implements Function {
    public final ProductsViewModel viewModel;
    public final ConnectionSet set;

    public SaveProductsFunction(ProductsViewModel productsViewModel, ConnectionSet set) {
        this.viewModel = productsViewModel;
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        ProductsViewModel viewModel = this.viewModel;
        ComponentResult productsWithTotals = (ComponentResult) obj;
        Intrinsics.checkNotNullParameter(productsWithTotals, "it");
        Completable save = viewModel.searchRepository.deleteProducts(this.set, "")
                .andThen(viewModel.productsRepository.saveProductsWithTotals(productsWithTotals));
        DbConnectionState state = (DbConnectionState) this.set.third;
        // The stamp is written into the state object when the chain is built, before any step runs.
        state.lastProductsUpdateTimestamp = viewModel.calendar.invoke().getTimeInMillis();
        return save.andThen(viewModel.connectionsRepository.updateState(state));
    }
}
