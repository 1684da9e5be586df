/*
 * Pages a product's child categories through the local database. The network path loads the full
 * category list from ProductCategoriesRepository, saves it, and then reads the requested page back
 * from the database; the database path only runs the page query. Page reads and both counts go
 * through the repository's database mediator, keyed by the connection id of set.first plus the
 * shop, product and extra ids. Change observation uses the separately supplied DatabaseMediator
 * and watches the DbProductCategory table.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductCategory;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.reactivex.Single;
import io.reactivex.Flowable;

/**
 * A data source which loads the categories of a product from the network, stores them and
 * pages them from the database.
 */
public final class CategoryPageSource extends RxPositionalSource<ChildCategoryInfo> {

    /**
     * The id of this set's first element keys every save, page query and count query.
     */
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final long shopId;
    public final long productId;
    /**
     * Narrows the database page reads and counts only; the network load and save never receive it.
     */
    public final long extraId;
    public final ProductCategoriesRepository repository;
    public final DatabaseMediator databaseMediator;

    /**
     * @param set              set to which the categories belong.
     * @param shopId           shop identifier.
     * @param productId        product identifier.
     * @param extraId          extra identifier.
     * @param pageSize         size of the page.
     * @param repository       repository which loads and stores the categories.
     * @param databaseMediator database mediator. It observes the product category table.
     * @param defaultsMask     bit 0x20 takes the repository and bit 0x40 the database mediator
     *                         from the app component.
     */
    public CategoryPageSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long shopId, long productId, long extraId,
                              int pageSize, ProductCategoriesRepository repository,
                              DatabaseMediator databaseMediator, int defaultsMask) {
        super(1, pageSize);
        // The mask bits are tested before the null checks, so a caller that sets 0x20 or 0x40 may
        // pass null for that argument. The component must already be assigned, otherwise
        // throwUninitializedPropertyAccessException throws and the following throw null is never
        // reached.
        if ((defaultsMask & 0x20) != 0) {
            AppComponent component = AppComponentHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            repository = (ProductCategoriesRepository) component.getComponents().productCategoriesRepository.getValue();
        }
        if ((defaultsMask & 0x40) != 0) {
            AppComponent component = AppComponentHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            databaseMediator = component.getComponents().getDatabaseMediator();
        }
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.set = set;
        this.shopId = shopId;
        this.productId = productId;
        this.extraId = extraId;
        this.repository = repository;
        this.databaseMediator = databaseMediator;
    }

    /**
     * pageKey affects only the final database read, because the network load fetches every
     * category of the product. The page is emitted only after saveCategories completes, so callers
     * always get database rows and never the raw network list. A failed load or save errors the
     * Single, and the database read does not run.
     */
    @Override
    public final Single<List<ChildCategoryInfo>> fetchFromNetwork2(int pageKey, int pageSize) {
        Single<List<ChildCategoryInfo>> result = this.repository.loadCategories(this.set, this.shopId, this.productId).doOnSuccess(new IgnoreNextChangeSetter(this)).flatMapCompletable(categories -> this.repository.saveCategories(this.set.first.id, this.shopId, this.productId, categories, false)).andThen(
              fetchFromDatabase2(
          pageKey,
        pageSize
            )
        );
        Intrinsics.checkNotNullExpressionValue(result, "repository.loadCategories(set, shopId, productId)\n            .doOnSuccess {\n                ignoreNextChange.compareAndSet(false, true)\n            }\n            .flatMapCompletable { categories ->\n                repository.saveCategories(set.first.id, shopId, productId, categories, false)\n            }\n            .andThen(fetchFromDatabase(pageKey, pageSize))");
        return result;
    }

    /**
     * @param page index of the page to provide, starting at 1.
     * @param pageSize size of the page.
     */
    @Override
    public final Single<List<ChildCategoryInfo>> fetchFromDatabase2(int page, int pageSize) {
        ProductCategoriesRepository repository = this.repository;
        String connectionId = this.set.first.id;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // The offset is (page - 1) * pageSize. Page 3 with size 20 skips 40 rows, and page 1 skips
        // none.
        return repository.databaseMediator.query(new SelectProductCategoriesAction(connectionId, this.shopId, this.productId, this.extraId, pageSize, (page - 1) * pageSize));
    }

    @Override
    public final Single<Integer> getCachedCount() {
        ProductCategoriesRepository repository = this.repository;
        String connectionId = this.set.first.id;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return repository.databaseMediator.query(new CategoriesCountQuery(connectionId, this.shopId, this.productId, this.extraId));
    }

    /**
     * Issues the same CategoriesCountQuery as getCachedCount, so the expected count also comes
     * from the stored rows and not from the network.
     */
    @Override
    public final Single<Integer> getExpectedCount() {
        ProductCategoriesRepository repository = this.repository;
        String connectionId = this.set.first.id;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return repository.databaseMediator.query(new CategoriesCountQuery(connectionId, this.shopId, this.productId, this.extraId));
    }

    /**
     * Emits on changes to the DbProductCategory table. It uses this source's own mediator field,
     * which can differ from the repository's mediator that the reads use.
     */
    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        return this.databaseMediator.observeChanges2(SetsKt.<KClass<?>>setOf(Reflection.getOrCreateKotlinClass(DbProductCategory.class)), false);
    }
}
