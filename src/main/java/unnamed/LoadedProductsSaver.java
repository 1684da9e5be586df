package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores a page of products (with the GENERAL totals) that the plain list loaded from the network.
 */
public final class LoadedProductsSaver implements Function {
    public final ProductsDataSource source;

    public LoadedProductsSaver(ProductsDataSource source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentResult productsWithTotals = (ComponentResult) obj;
        Intrinsics.checkNotNullParameter(productsWithTotals, "it");
        return this.source.repository.saveProductsWithTotals(productsWithTotals);
    }
}
