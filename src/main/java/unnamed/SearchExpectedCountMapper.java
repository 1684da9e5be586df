package unnamed;

import com.melvirix.databaseSchema.entities.DbProductsTotals;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Expected count of a product search (ProductsPagingSource): a stored SEARCH count is used as it
 * is; without one, the first page of the search is loaded, stored in place of the connection's
 * products, and its totals give the count.
 */
public final class SearchExpectedCountMapper implements Function<BundleWrapper<Integer>, Single<Integer>> {
    public final ProductsPagingSource source;

    public SearchExpectedCountMapper(ProductsPagingSource source) {
        this.source = source;
    }

    @Override
    public Single<Integer> apply(BundleWrapper<Integer> expectedCount) {
        if (expectedCount.value != null) {
            return Single.just(expectedCount.value);
        }
        return this.source.repository.loadProducts(this.source.set, this.source.query, 1, 20)
                .flatMap(new DeleteProductsMapper(this.source, 20, 1))
                .flatMap(new Function<ComponentResult, Single<Integer>>() {
                    @Override
                    public Single<Integer> apply(ComponentResult productsWithTotals) {
                        DbProductsTotals totals = (DbProductsTotals) productsWithTotals.second;
                        return source.repository.insertProductsWithTotals(productsWithTotals).toSingleDefault(totals.count);
                    }
                });
    }
}
