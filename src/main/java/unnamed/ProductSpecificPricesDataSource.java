package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductPricingSettingsToShop;
import com.melvirix.databaseSchema.entities.DbProductSpecificPrice;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;
import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Paged specific prices of one product on one connection (ProductSpecificPricesViewModel), read from the
 * database; the shop gives the whole list in one call, which is stored and then read back page by page.
 * The expected count is the product's count of specific prices kept with its pricing settings for the
 * shop (the pricing screen stores it, the repository keeps it); without such a row, the stored rows.
 * Rows are stored under the view model's shop (0 without one), so the shop's queries read them back.
 */
public final class ProductSpecificPricesDataSource extends RxPositionalSource<ProductSpecificPriceListItem> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final long productId;
    public final Long shopId;
    public final ProductSpecificPricesRepository repository;
    public final DatabaseMediator databaseMediator;

    /**
     * Bit 0x10 of defaultsMask takes the repository from the app component, bit 0x20 the database mediator.
     */
    @SuppressWarnings("unchecked")
    public ProductSpecificPricesDataSource(ConnectionSet connectionSet, long productId, Long shopId, int pageSize,
                                          ProductSpecificPricesRepository repository, DatabaseMediator databaseMediator,
                                          int defaultsMask) {
        super(1, pageSize);
        if ((defaultsMask & 0x10) != 0) {
            repository = (ProductSpecificPricesRepository) AppComponentHolder.component.getComponents()
                    .specificPricesRepository.getValue();
        }
        if ((defaultsMask & 0x20) != 0) {
            databaseMediator = AppComponentHolder.component.getComponents().databaseMediator();
        }
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.set = (ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>) connectionSet;
        this.productId = productId;
        this.shopId = shopId;
        this.repository = repository;
        this.databaseMediator = databaseMediator;
    }

    private long storedShopId() {
        return shopId == null ? 0L : shopId.longValue();
    }

    private int storedCount(AppDatabase database) {
        return database.getProductSpecificPriceDao().countByConnectionShopAndProduct(set.first.id, storedShopId(), productId);
    }

    @Override
    public Single<Integer> getCachedCount() {
        return databaseMediator.query(new ProductSpecificPricesCountSelector(set.first.id, shopId, productId));
    }

    @Override
    public Single<Integer> getExpectedCount() {
        return databaseMediator.query(new ProductSpecificPricesCountSelector(set.first.id, shopId, productId));
    }

    @Override
    public Single<List<ProductSpecificPriceListItem>> fetchFromDatabase2(int pageKey, int pageSize) {
        // Page keys start at 1: page 2 of 20 reads rows 20 to 39.
        int offset = (pageKey - 1) * pageSize;
        return databaseMediator.query(database -> new SingleFromCallable<>(() -> database.getProductSpecificPriceDao()
                .findPageByShopAndProduct(set.first.id, storedShopId(), productId, pageSize, offset)));
    }

    /**
     * Loads the whole list from the shop, stores it over the stored rows (each price replaces its stored row; with
     * the count), then
     * reads the page back from the database. The store is this source's own change: it does not
     * invalidate the source.
     */
    @Override
    public Single<List<ProductSpecificPriceListItem>> fetchFromNetwork2(int pageKey, int pageSize) {
        return repository.loadSpecificPrices(set, shopId, productId)
                .flatMapCompletable(loaded -> {
                    ignoreNextChange.set(true);
                    return repository.loadSpecificPrices(set.first.id, shopId, productId, loaded);
                })
                .andThen(fetchFromDatabase2(pageKey, pageSize));
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        return databaseMediator.observeChanges2(SetsKt.<KClass<? extends Object>>setOf(
                Reflection.getOrCreateKotlinClass(DbProductSpecificPrice.class)), false);
    }
}
