package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbFeature;
import com.melvirix.databaseSchema.entities.DbProductFeature;

import java.util.List;
import java.util.Set;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The features list of one product (ProductFeaturesViewModel): pages of the product's features as the database holds
 * them. The shop answers all of a product's features in one call (get_product_edit_features), which the view model
 * stores before the list is read (createListSource), so every page comes from the database and the expected count
 * is the stored count: the features not removed on the screen.
 */
public final class ProductFeaturesDataSource extends RxPositionalSource<ProductFeatureItem> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final long productId;
    public final ProductFeatureRepository repository;
    public final DatabaseMediator databaseMediator;

    /**
     * Bit 0x08 of defaultsMask takes the repository, bit 0x10 the database mediator from the application component
     * instead of the given arguments.
     */
    public ProductFeaturesDataSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long productId,
            int initialPageKey, ProductFeatureRepository repository, DatabaseMediator databaseMediator, int defaultsMask) {
        super(1, initialPageKey);
        if ((defaultsMask & 0x08) != 0) {
            repository = (ProductFeatureRepository) AppComponentHolder.component.getComponents().productFeatureRepository.getValue();
        }
        if ((defaultsMask & 0x10) != 0) {
            databaseMediator = AppComponentHolder.component.getComponents().getDatabaseMediator();
        }
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.set = set;
        this.productId = productId;
        this.repository = repository;
        this.databaseMediator = databaseMediator;
    }

    @Override
    public Single<Integer> getCachedCount() {
        String connectionId = set.first.id;
        return databaseMediator.query(database -> new SingleFromCallable<>(
                () -> database.getProductFeatureDao().countVisible(connectionId, productId)));
    }

    @Override
    public Single<Integer> getExpectedCount() {
        return getCachedCount();
    }

    /** Page keys start at 1: page 3 of 20 reads rows 40 to 59. */
    @Override
    public Single<List<ProductFeatureItem>> fetchFromDatabase2(int pageKey, int pageSize) {
        String connectionId = set.first.id;
        return databaseMediator.query(database -> new SingleFromCallable<>(
                () -> database.getProductFeatureDao().findFeatures(connectionId, productId, pageSize, (pageKey - 1) * pageSize)));
    }

    /** Nothing is paged on the shop's side: the stored features are all there are. */
    @Override
    public Single<List<ProductFeatureItem>> fetchFromNetwork2(int pageKey, int pageSize) {
        return fetchFromDatabase2(pageKey, pageSize);
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        return databaseMediator.observeChanges2(SetsKt.<KClass<? extends Object>>setOf(new KClass[]{
                Reflection.getOrCreateKotlinClass(DbProductFeature.class), Reflection.getOrCreateKotlinClass(DbFeature.class)}), false);
    }
}
