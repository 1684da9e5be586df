/*
 * Paged product list for one connection and an optional search query, fed by both the local
 * database and the network. Counts and pages are read through ProductRepository. A network page is
 * loaded, handed to DeleteProductsMapper with the page size and key, saved through
 * SaveProductsMapper, and then read again from the database with the same query the database-only
 * path uses. Change notifications come from DatabaseMediator.
 */
package unnamed;

import io.reactivex.Single;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.reflect.KClass;
import io.reactivex.Flowable;

public final class ProductsPagingSource extends RxPositionalSource<ProductSummary> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final String query;
    public final DatabaseMediator databaseMediator;
    public final ProductRepository repository;

    public ProductsPagingSource(ConnectionSet connectionSet, int initialPageKey, String query, DatabaseMediator databaseMediator, ProductRepository productRepository, int defaultsMask) {
        super(1, initialPageKey);
        // bits 8 and 0x10 of the mask select the component-provided defaults
        if ((defaultsMask & 8) != 0) {
            AppComponent component = AppComponentHolder.component;
            // When a mask bit is set, the component's instance replaces the argument that was
            // passed; for example, mask 0x18 ignores both the passed mediator and the passed
            // repository.
            databaseMediator = component.getComponents().getDatabaseMediator();
        }
        if ((defaultsMask & 0x10) != 0) {
            AppComponent component = AppComponentHolder.component;
            productRepository = (ProductRepository) component.getComponents().productRepository.getValue();
        }
        this.set = connectionSet;
        this.query = query;
        this.databaseMediator = databaseMediator;
        this.repository = productRepository;
    }

    @Override
    public Single<Integer> getCachedCount() {
        ProductRepository repository = this.repository;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set = this.set;
        String connectionId = set.first.id;
        // The cached count is filtered by the shop selected in the set's third element, together
        // with the connection id and the query.
        Long shopId = set.third.selectedShopId;
        String query = this.query;
        Objects.requireNonNull(repository);
        return repository.database.query(new FilteredProductsCountQuery(connectionId, shopId, query));
    }

    @Override
    public Single<Integer> getExpectedCount() {
        ProductRepository repository = this.repository;
        String connectionId = this.set.first.id;
        Objects.requireNonNull(repository);
        // The local search count is not returned directly; it goes through
        // SearchExpectedCountMapper, which is given this source.
        return repository.database.query(new SearchProductsCountQuery(connectionId)).flatMap(new SearchExpectedCountMapper(this));
    }

    @Override
    public Single<List<ProductSummary>> fetchFromDatabase2(int pageKey, int pageSize) {
        // Page keys start at 1: key 3 with page size 20 reads 20 rows from offset (3-1)*20 = 40.
        return this.repository.selectProducts(this.set.first.id, this.set.third, this.query, pageSize, (pageKey - 1) * pageSize);
    }

    @Override
    public Single<List<ProductSummary>> fetchFromNetwork2(int pageKey, int pageSize) {
        // andThen subscribes to the database reread only after the save completes, so an error in
        // loading, deleting or saving fails the Single before any rows are read.
        return this.repository.loadProducts(this.set, this.query, pageKey, pageSize).flatMap(new DeleteProductsMapper(this, pageSize, pageKey)).flatMapCompletable(new SaveProductsMapper(this)).andThen(this.repository.selectProducts(this.set.first.id, this.set.third, this.query, pageSize, (pageKey - 1) * pageSize));
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        return this.databaseMediator.observeChanges2(EmptySet.INSTANCE, false);
    }
}
