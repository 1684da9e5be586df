package unnamed;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Network page of a product search (ProductsPagingSource): the first page starts a new search, so
 * the products stored for the connection are deleted before it is saved; later pages are passed on
 * as they are.
 */
public final class DeleteProductsMapper implements Function<ComponentResult, Single<ComponentResult>> {
    public final ProductsPagingSource source;
    public final int pageSize;
    public final int pageKey;

    public DeleteProductsMapper(ProductsPagingSource source, int pageSize, int pageKey) {
        this.source = source;
        this.pageSize = pageSize;
        this.pageKey = pageKey;
    }

    @Override
    public Single<ComponentResult> apply(ComponentResult productsWithTotals) {
        if (this.pageKey > 1) {
            return Single.just(productsWithTotals);
        }
        return this.source.repository.deleteProducts(this.source.set, this.source.query).toSingleDefault(productsWithTotals);
    }
}
