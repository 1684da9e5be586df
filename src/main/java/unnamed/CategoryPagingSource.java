/*
 * Pages through the categories assigned to one product in one shop, for the connection held in
 * connectionSet.first, with the local database as the source of pages. The count methods and
 * fetchFromDatabase2 each build a query object keyed by connection id, shop and product, and run
 * it through the repository's databaseMediator. fetchFromNetwork2 downloads the assigned
 * categories, stores them, and then answers with the same database page query, so both paths
 * return rows of the same shape. getObservedTables uses this source's own databaseMediator field
 * rather than the repository's.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbAssignedProductCategory;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductEditToShop;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.reactivex.Single;
import io.reactivex.Flowable;

public final class CategoryPagingSource extends RxPositionalSource<Category> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;
    public final DatabaseMediator databaseMediator;
    public final ProductCategoryRepository repository;
    public final long shopId;
    public final long productId;

    /**
     * Bits 16 and 32 of mask replace the passed repository and databaseMediator with the ones held
     * by AppComponentHolder. If either bit is set before the app component exists, construction
     * throws.
     */
    public CategoryPagingSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet, long shopId, long productId, int pageSize, ProductCategoryRepository productCategoryRepository, DatabaseMediator databaseMediator, int mask) {
        super(1, pageSize);
        if ((mask & 16) != 0) {
            AppComponent appComponent = AppComponentHolder.appComponent;
            if (appComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            productCategoryRepository = appComponent.getComponents().getProductCategoryRepository();
        }
        if ((mask & 32) != 0) {
            AppComponent appComponent2 = AppComponentHolder.appComponent;
            if (appComponent2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            databaseMediator = appComponent2.getComponents().getDatabaseMediator();
        }
        // These checks run only after the defaults are filled in, so a null argument is accepted
        // when its mask bit is set.
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        Intrinsics.checkNotNullParameter(productCategoryRepository, "repository");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.connectionSet = connectionSet;
        this.shopId = shopId;
        this.productId = productId;
        this.repository = productCategoryRepository;
        this.databaseMediator = databaseMediator;
    }

    /**
     * Runs a ProductCategoriesCount query, whereas getCachedCount runs AssignedCategoriesCount;
     * both use the same connection id, shop and product.
     */
    @Override
    public Single<Integer> getExpectedCount() {
        ProductCategoryRepository productCategoryRepository = this.repository;
        // connectionSet.first must be set; a null first throws here, before any query is built.
        String connectionId = this.connectionSet.first.id;
        long shopId = this.shopId;
        long productId = this.productId;
        Objects.requireNonNull(productCategoryRepository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return productCategoryRepository.databaseMediator.query(new ProductCategoriesCount(connectionId, shopId, productId));
    }

    @Override
    public Single<Integer> getCachedCount() {
        ProductCategoryRepository productCategoryRepository = this.repository;
        String connectionId = this.connectionSet.first.id;
        long shopId = this.shopId;
        long productId = this.productId;
        Objects.requireNonNull(productCategoryRepository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return productCategoryRepository.databaseMediator.query(new AssignedCategoriesCount(connectionId, shopId, productId));
    }

    @Override
    public Single<List<Category>> fetchFromDatabase2(int pageKey, int pageSize) {
        // Page keys are 1-based: key 1 gives offset 0, and key 3 with a page size of 20 gives
        // offset 40.
        int offset = (pageKey - 1) * pageSize;
        ProductCategoryRepository productCategoryRepository = this.repository;
        String connectionId = this.connectionSet.first.id;
        long shopId = this.shopId;
        long productId = this.productId;
        Objects.requireNonNull(productCategoryRepository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return productCategoryRepository.databaseMediator.query(new SelectAssignedProductCategories(connectionId, shopId, productId, pageSize, offset));
    }

    @Override
    public Single<List<Category>> fetchFromNetwork2(int pageKey, int pageSize) {
        // If the download or the save fails, the error ends the Single and the database read after
        // andThen never runs. The IgnoreNextChangeSetter side effect runs only after a successful
        // download and before saving. The returned page comes from the database query, not from
        // the downloaded list, so its size and order follow that query.
        Single<List<Category>> result = this.repository.fetchAssignedCategories(this.connectionSet, this.shopId, this.productId).doOnSuccess(new IgnoreNextChangeSetter(this)).flatMapCompletable(data -> this.repository.saveAssignedCategories(this.connectionSet.first.id, this.shopId, this.productId, data)).andThen(fetchFromDatabase2(pageKey, pageSize));
        Intrinsics.checkNotNullExpressionValue(result, "repository.loadCategories(set, shopId, productId)\n            .doOnSuccess {\n                ignoreNextChange.compareAndSet(false, true)\n            }\n            .flatMapCompletable {\n                repository.saveCategories(set.first.id, shopId, productId, it)\n            }\n            .andThen(fetchFromDatabase(pageKey, pageSize))");
        return result;
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        // Both entity classes are wrapped as Kotlin KClass references through Reflection to match
        // the set type observeChanges2 takes.
        return this.databaseMediator.observeChanges2(SetsKt.<KClass<?>>setOf(new KClass[]{Reflection.getOrCreateKotlinClass(DbAssignedProductCategory.class), Reflection.getOrCreateKotlinClass(DbProductEditToShop.class)}), false);
    }
}
