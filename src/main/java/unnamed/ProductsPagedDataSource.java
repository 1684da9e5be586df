/*
 * Paged source of products that can be added to a pack, backed by a local table that network
 * searches fill. Both counts come from the repository: stored products for this connection and
 * product, and found products for the connection. Database pages are read at an offset computed
 * from the page key. Network pages are searched, written through the repository's database
 * mediator, then re-read from the database. getObservedTables streams change notices for the two
 * search tables.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbSearchPackProductsTotals;
import com.melvirix.databaseSchema.entities.DbSearchProductToAddInPack;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.reactivex.Single;
import io.reactivex.Flowable;

public final class ProductsPagedDataSource extends RxPositionalSource<PackProduct> {
    /**
     * The id of the set's first element serves as the connection id in every repository query.
     */
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final long productId;
    public final String query;
    public final Long shopId;
    public final ProductSearchRepository repository;
    public final DatabaseMediator databaseMediator;

    // Bits 0x20 and 0x40 of mask replace the repository and the database mediator with the app component's defaults.
    public ProductsPagedDataSource(ConnectionSet set, long productId, String query, Long shopId, int pageSize, ProductSearchRepository repository, DatabaseMediator databaseMediator, int mask) {
        super(1, pageSize);
        if ((mask & 0x20) != 0) {
            AppComponent component = AppComponentHolder.component;
            // If a mask bit is set but no app component is installed, construction throws
            // UninitializedPropertyAccessException naming "component".
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            // This replaces whatever repository was passed in, including null.
            repository = (ProductSearchRepository) component.getComponents().productSearchRepository.getValue();
        }
        if ((mask & 0x40) != 0) {
            AppComponent component = AppComponentHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            databaseMediator = component.getComponents().databaseMediator();
        }
        // The null checks run after the defaults are applied. A null repository or mediator is
        // therefore accepted only when its mask bit supplies a replacement. shopId may be null,
        // but query may not.
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");

        this.set = set;
        this.productId = productId;
        this.query = query;
        this.shopId = shopId;
        this.repository = repository;
        this.databaseMediator = databaseMediator;
    }

    @Override
    public Single<Integer> getCachedCount() {
        ProductSearchRepository repository = this.repository;
        // This count is scoped to the connection and the product. getExpectedCount counts found
        // products for the connection only.
        String connectionId = this.set.first.id;
        long productId = this.productId;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return repository.countStoredProducts(connectionId, productId);
    }

    @Override
    public Single<Integer> getExpectedCount() {
        ProductSearchRepository repository = this.repository;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set = this.set;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(set, "set");
        return repository.countFoundProducts(set.first.id);
    }

    @Override
    public Single<List<PackProduct>> fetchFromDatabase2(int pageKey, int pageSize) {
        ProductSearchRepository repository = this.repository;
        String connectionId = this.set.first.id;
        long productId = this.productId;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // The offset is (pageKey - 1) * pageSize. With size 20, page 1 reads from offset 0 and
        // page 3 reads from offset 40.
        return repository.storedProducts(connectionId, productId, pageSize, (pageKey - 1) * pageSize);
    }

    @Override
    public Single<List<PackProduct>> fetchFromNetwork2(int pageKey, int pageSize) {
        // The steps run in order. First, a successful search sets ignoreNextChange from false to
        // true; compareAndSet leaves it unchanged if it is already true. Next, the found products
        // are written through the mediator with an insert action. Only after that write completes
        // is the page re-read from the database, so the result holds stored rows under the same
        // offset rule. A failure in either the search or the write fails the Single.
        Single single = this.repository.searchProductsToAddInPack2(this.set, this.productId, this.shopId, this.query, pageKey, pageSize).doOnSuccess(loaded -> ignoreNextChange.compareAndSet(false, true)).flatMapCompletable(found -> repository.databaseMediator.modify(new SearchPackProductsInsertAction((ComponentResult) found))).andThen(this.fetchFromDatabase2(pageKey, pageSize));
        // The message text gives the chain in its source form. The check fails only if the chain
        // produced null.
        Intrinsics.checkNotNullExpressionValue(single,
                "repository.loadProducts(set, productId, shopId, query, pageKey, pageSize)\n            .doOnSuccess {\n                ignoreNextChange.compareAndSet(false, true)\n            }\n            .flatMapCompletable {\n                repository.saveProducts(it)\n            }\n            .andThen(fetchFromDatabase(pageKey, pageSize))");
        return single;
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        // Watches the DbSearchProductToAddInPack and DbSearchPackProductsTotals tables.
        return this.databaseMediator.observeChanges2((Set) ArraysKt.toSet(new KClass[]{Reflection.getOrCreateKotlinClass(DbSearchProductToAddInPack.class), Reflection.getOrCreateKotlinClass(DbSearchPackProductsTotals.class)}), false);
    }
}
