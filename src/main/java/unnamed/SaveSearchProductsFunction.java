package unnamed;

import com.melvirix.assistant.ui.products.list.ProductsViewModel;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves the first page of a search (products with their SEARCH totals) through the search
 * repository.
 */
public final class SaveSearchProductsFunction implements Function {
    public final ProductsViewModel viewModel;

    public SaveSearchProductsFunction(ProductsViewModel productsViewModel) {
        this.viewModel = productsViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentResult productsWithTotals = (ComponentResult) obj;
        Intrinsics.checkNotNullParameter(productsWithTotals, "it");
        return this.viewModel.searchRepository.insertProductsWithTotals(productsWithTotals);
    }
}
