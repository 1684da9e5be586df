package unnamed;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Stores a network page of a product search (products with their SEARCH totals) through the
 * search repository of the ProductsPagingSource.
 */
public final class SaveProductsMapper implements Function<ComponentResult, Completable> {
    public final ProductsPagingSource source;

    public SaveProductsMapper(ProductsPagingSource source) {
        this.source = source;
    }

    @Override
    public Completable apply(ComponentResult productsWithTotals) {
        return this.source.repository.insertProductsWithTotals(productsWithTotals);
    }
}
