package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProduct;
import com.melvirix.databaseSchema.entities.DbProductToShop;

import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.reactivex.Single;
import io.reactivex.Flowable;

/**
 * The data source to deal with the positional data
 */
public final class ProductsDataSource extends RxPositionalSource<ProductSummary> {

    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;
    public final DatabaseMediator databaseMediator;
    public final ProductsWithTotalsRepository repository;

    /**
     * @param connectionSet the set of the connection data
     * @param initialPageKey the index of the first page the user is on
     * @param databaseMediator the mediator to database
     * @param repository the repository for data sources
     * @param defaultsMask bit 4 takes the mediator and bit 8 the repository from the app component
     */
    public ProductsDataSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet,
                              int initialPageKey,
                              DatabaseMediator databaseMediator,
                              ProductsWithTotalsRepository repository,
                              int defaultsMask) {
        super(1, initialPageKey);
        DatabaseMediator mediator = databaseMediator;
        // Bit 4 makes the passed mediator be ignored and replaced with the app component's one.
        if ((defaultsMask & 4) != 0) {
            AppComponent component = AppComponentHolder.component;
            mediator = component.getComponents().getDatabaseMediator();
        }
        ProductsWithTotalsRepository productsRepository = repository;
        // Bit 8 likewise replaces the passed repository with the one from the app component.
        if ((defaultsMask & 8) != 0) {
            AppComponent component = AppComponentHolder.component;
            productsRepository = (ProductsWithTotalsRepository) component.getComponents().productsWithTotalsRepository.getValue();
        }
        this.connectionSet = connectionSet;
        this.databaseMediator = mediator;
        this.repository = productsRepository;
    }

    @Override
    public Single<Integer> getCachedCount() {
        // The cached count is scoped to the connection id and to connectionSet.third.
        return repository.database.query(
                new CachedProductsCountQuery(connectionSet.first.id, connectionSet.third));
    }

    /**
     * Loads the first page from the network when no expected count is stored yet.
     */
    @Override
    public Single<Integer> getExpectedCount() {
        // The stored expected count is resolved further by ExpectedCountResolver with access to
        // this source.
        return repository.database.query(new ExpectedProductsCountQuery(connectionSet.first.id))
                .flatMap(new ProductsExpectedCountMapper(this));
    }

    @Override
    public Single<List<ProductSummary>> fetchFromDatabase2(int pageKey, int pageSize) {
        // Page keys start at 1: page 3 with page size 20 skips 40 rows.
        return repository.database.query(new ProductsPageQuery(connectionSet.first.id,
                connectionSet.third, pageSize, (pageKey-1) * pageSize));
    }

    @Override
    public Single<List<ProductSummary>> fetchFromNetwork2(int pageKey, int pageSize) {
        // Loaded products are saved first and the page is then read back from the database, so
        // network and database paths return the same rows in the same order.
        return repository.loadProducts(connectionSet, pageKey, pageSize)
                .doOnSuccess(new NextChangeIgnorer(this))
                .flatMapCompletable(new LoadedProductsSaver(this))
                .andThen(fetchFromDatabase2(pageKey, pageSize));
    }

    @Override
    public Flowable<Set<KClass<?>>> getObservedTables() {
        // Changes to either the DbProduct or the DbProductToShop table are reported to this
        // source.
        return databaseMediator.observeChanges2(
                SetsKt.<KClass<?>>setOf(new KClass<?>[]{Reflection.getOrCreateKotlinClass(DbProduct.class), Reflection.getOrCreateKotlinClass(DbProductToShop.class)}), false);
    }

}
