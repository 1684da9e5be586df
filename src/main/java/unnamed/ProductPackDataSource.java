/*
 * Paged source of pack items for one product on one connection. Counts and pages are read from the
 * local database through the repository's database mediator. A network load fetches a page from
 * the store, saves it and then reads the same page back from the database, so both paths return
 * rows in the same form. getObservedTables names the pack item and product edit tables as the ones
 * watched.
 */
package unnamed;

import io.reactivex.Flowable;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbPackItem;
import com.melvirix.databaseSchema.entities.DbProductEdit;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ProductPackDataSource extends RxPositionalSource<PackItemRecord> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final ProductItemStatusUpdater repository;
    public final long productId;
    public final Long shopId;
    public final DatabaseMediator databaseMediator;

    /**
     * Follows the Kotlin default-argument pattern: bit 0x10 of defaultsMask replaces the
     * repository argument with the app component's pack repository, and bit 0x20 replaces the
     * mediator with the component's database mediator. No other bit is tested.
     */
    public ProductPackDataSource(ConnectionSet connectionSet, Long shopId, long productId, int pageSize,
                                 ProductItemStatusUpdater productItemStatusUpdater, DatabaseMediator databaseMediator2,
                                 int defaultsMask) {
        super(1, pageSize);
        // bits of defaultsMask select the injected defaults for the repository and the mediator
        ProductItemStatusUpdater repositoryValue = productItemStatusUpdater;
        if ((defaultsMask & 0x10) != 0) {
            AppComponent component = AppComponentHolder.component;
            // AppComponentHolder.component must be set before this constructor runs with either
            // bit set; otherwise Kotlin's UninitializedPropertyAccessException is thrown. The
            // throw null after it is never reached, because that call always throws.
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            repositoryValue = (ProductItemStatusUpdater) component.getComponents().packRepository.getValue();
        }
        DatabaseMediator mediatorValue = databaseMediator2;
        if ((defaultsMask & 0x20) != 0) {
            AppComponent component = AppComponentHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            mediatorValue = component.getComponents().databaseMediator();
        }
        // Null checks run after defaults are applied, so a null argument is accepted when its
        // default bit is set.
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        Intrinsics.checkNotNullParameter(repositoryValue, "repository");
        Intrinsics.checkNotNullParameter(mediatorValue, "databaseMediator");
        this.set = (ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>) connectionSet;
        this.shopId = shopId;
        this.productId = productId;
        this.repository = repositoryValue;
        this.databaseMediator = mediatorValue;
    }

    @Override
    public Single<Integer> getCachedCount() {
        ProductItemStatusUpdater productItemStatusUpdater = this.repository;
        // The first connection's id in the set scopes every query this source makes.
        String connectionId = this.set.first.id;
        long productId = this.productId;
        Objects.requireNonNull(productItemStatusUpdater);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return productItemStatusUpdater.databaseMediator.query(new PackCountQuery(connectionId, productId));
    }

    @Override
    public Single<Integer> getExpectedCount() {
        ProductItemStatusUpdater productItemStatusUpdater = this.repository;
        String connectionId = this.set.first.id;
        long productId = this.productId;
        Objects.requireNonNull(productItemStatusUpdater);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Both counts are mediator queries keyed by connection id and product id; they differ only
        // in the query object used.
        return productItemStatusUpdater.databaseMediator.query(new PackProductsCountFunction(connectionId, productId));
    }

    @Override
    public Single<List<PackItemRecord>> fetchFromDatabase2(int pageKey, int pageSize) {
        ProductItemStatusUpdater productItemStatusUpdater = this.repository;
        String connectionId = this.set.first.id;
        long productId = this.productId;
        Objects.requireNonNull(productItemStatusUpdater);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // The offset is (pageKey - 1) * pageSize, so page keys start at 1: key 3 with size 20
        // passes offset 40, and key 1 passes 0.
        return productItemStatusUpdater.databaseMediator.query(new PackItemsQuery(connectionId,
                productId, pageSize, (pageKey - 1) * pageSize));
    }

    @Override
    public Single<List<PackItemRecord>> fetchFromNetwork2(int pageKey,
                                                                  int pageSize) {
        ProductItemStatusUpdater productItemStatusUpdater = repository;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet = set;
        // shopId may be null and is passed to loadPackItems unchanged.
        Long shopId = this.shopId;
        long productId = this.productId;
        Objects.requireNonNull(productItemStatusUpdater);
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        Single single = productItemStatusUpdater.loadPackItems(connectionSet, shopId, productId, pageKey, pageSize);
        // These strings are only failure messages used if the checked Single is null; they
        // describe the chain but are never run.
        Intrinsics.checkNotNullExpressionValue(single,
                "fromCallable {\n" +
                        "            GetProductPackRequest(productId, shopId ?: -1, pageIndex, pageSize)\n" +
                        "        }\n" +
                        "            .flatMap { request ->\n" +
                        "                restClientMediator.callStoreServer(set, request) { getProductPack(request) }\n" +
                        "            }\n" +
                        "            .map { response ->\n" +
                        "                response.body()!!.toDbPackItem(set.first.id, productId)\n" +
                        "            }");
        // Order matters: InitialLoadConsumer runs on the loaded page, SavePacksFunction turns the
        // page into a Completable that stores it, and the database Single, built right away, is
        // subscribed only after the save completes. The result therefore reflects what was saved.
        // An error from loading or saving ends the chain without the database read.
        Single result =
                single.doOnSuccess(new InitialLoadConsumer(this)).flatMapCompletable(new SavePacksFunction(this)).andThen(fetchFromDatabase2(pageKey, pageSize));
        Intrinsics.checkNotNullExpressionValue(result,
                "repository.loadPackItems(set, shopId, productId, pageKey, pageSize)\n" +
                        "            .doOnSuccess {\n" +
                        "                ignoreNextChange.compareAndSet(false, true)\n" +
                        "            }\n" +
                        "            .flatMapCompletable {\n" +
                        "                repository.savePacks(it)\n" +
                        "            }\n" +
                        "            .andThen(fetchFromDatabase(pageKey, pageSize))");
        return result;
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        // Observes DbPackItem and DbProductEdit through the mediator, passing false as the second
        // argument unchanged.
        return databaseMediator.observeChanges2(SetsKt.<KClass<? extends Object>>setOf(new KClass[]
                {Reflection.getOrCreateKotlinClass(DbPackItem.class), Reflection.getOrCreateKotlinClass(DbProductEdit.class)}), false);
    }
}
