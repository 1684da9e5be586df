package unnamed;

import com.melvirix.assistant.ui.products.list.ProductsViewModel;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Before the first page of a new search is saved, the rows of the previous search of the
 * connection are deleted; the loaded page is passed on unchanged once the delete has completed.
 */
public final class DeleteSearchProductsFunction implements Function {
    public final ProductsViewModel viewModel;
    public final ConnectionSet set;
    public final String searchQuery;
    public final int pageSize;

    public DeleteSearchProductsFunction(ProductsViewModel productsViewModel, ConnectionSet set, String searchQuery, int pageSize) {
        this.viewModel = productsViewModel;
        this.set = set;
        this.searchQuery = searchQuery;
        this.pageSize = pageSize;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentResult productsWithTotals = (ComponentResult) obj;
        Intrinsics.checkNotNullParameter(productsWithTotals, "it");
        return this.viewModel.searchRepository.deleteProducts(this.set, this.searchQuery).toSingleDefault(productsWithTotals);
    }
}
