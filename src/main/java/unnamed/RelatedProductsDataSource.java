package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductEdit;
import com.melvirix.databaseSchema.entities.DbRelatedProduct;

import java.util.List;
import java.util.Set;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleFromCallable;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Paged related products of one product on one connection, read from the database and loaded from
 * the shop page by page while the database holds fewer than the product's related products count.
 */
public final class RelatedProductsDataSource extends RxPositionalSource<ProductItem> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final long productId;
    public final RelatedProductsRepository repository;

    public RelatedProductsDataSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long productId,
                                     int pageKey, RelatedProductsRepository repository) {
        super(1, pageKey);
        this.set = set;
        this.productId = productId;
        this.repository = repository;
    }

    /**
     * The form the view model's mapper builds it in (RelatedProductsDataSourceMapper): the repository left
     * out (bit 8 of the mask) is the app's related products repository.
     */
    public RelatedProductsDataSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long productId,
                                     int pageKey, RelatedProductsRepository repository, Object unused, int mask) {
        this(set, productId, pageKey, (mask & 8) != 0
                ? (RelatedProductsRepository) AppComponentHolder.component.getComponents().relatedProductsRepository.getValue()
                : repository);
    }

    @Override
    public Single<Integer> getCachedCount() {
        final String connectionId = set.first.id;
        return repository.databaseMediator.query(new Function1<AppDatabase, Single<Integer>>() {
            @Override
            public Single<Integer> invoke(AppDatabase database) {
                // The DAO's count of a product's rows is countUnsyncedProducts (its countRelatedProducts
                // runs the statement that deletes them).
                return new SingleFromCallable<>(() -> database.relatedProductDao().countUnsyncedProducts(connectionId, productId));
            }
        });
    }

    /** The related products count the shop gave with the product (stored when the editor opened it). */
    @Override
    public Single<Integer> getExpectedCount() {
        final String connectionId = set.first.id;
        return repository.databaseMediator.query(new Function1<AppDatabase, Single<Integer>>() {
            @Override
            public Single<Integer> invoke(AppDatabase database) {
                return new SingleFromCallable<>(() -> database.getProductEditDao().getRelatedProductsCount(connectionId, productId));
            }
        });
    }

    /** Page keys are 1-based: page 3 of 20 reads rows 40 to 59. */
    @Override
    public Single<List<ProductItem>> fetchFromDatabase2(int pageKey, int pageSize) {
        return repository.databaseMediator.query(new RelatedProductsQuery(set.first.id, productId, pageSize, (pageKey - 1) * pageSize));
    }

    /** Loads the page from the shop, stores it, and gives the page as read back from the database. */
    @Override
    public Single<List<ProductItem>> fetchFromNetwork2(final int pageKey, final int pageSize) {
        return repository.loadRelatedProducts(set, productId, pageKey, pageSize)
                .doOnSuccess(new Consumer<Object>() {
                    @Override
                    public void accept(Object loaded) {
                        // The database change caused by this store must not invalidate this source.
                        ignoreNextChange.compareAndSet(false, true);
                    }
                })
                .flatMapCompletable(new ThrowingFunction<ComponentResult<Integer, List<DbRelatedProduct>>, Completable>() {
                    @Override
                    public Completable apply(ComponentResult<Integer, List<DbRelatedProduct>> loaded) {
                        return repository.saveRelatedProducts(set.first.id, productId, pageKey, loaded.first, loaded.second);
                    }
                })
                .andThen(fetchFromDatabase2(pageKey, pageSize));
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        return repository.databaseMediator.observeChanges2(SetsKt.<KClass<? extends Object>>setOf(
                Reflection.getOrCreateKotlinClass(DbRelatedProduct.class),
                Reflection.getOrCreateKotlinClass(DbProductEdit.class)), false);
    }
}
