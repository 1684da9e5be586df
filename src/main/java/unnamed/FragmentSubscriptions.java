/*
 * Serves paged combination rows to RxPositionalSource through four kinds of calls. There are two
 * counts: the rows already stored, and the count the product should have. A page read from the
 * database takes a limit and an offset. A network load fetches the page from the shop, stores it,
 * and then reads that same page back from the database. All queries use one key of optional shop
 * id, connection id from set.first and product id. getObservedTables turns writes to three tables
 * into a change stream, and the flag set in fetchFromNetwork2 marks the change that the source's
 * own store will cause.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductCombination;
import com.melvirix.databaseSchema.entities.DbProductCombinationToShop;
import com.melvirix.databaseSchema.entities.DbProductEdit;

import java.util.List;
import java.util.Set;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.single.SingleFromCallable;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Paged combinations of one product on one connection (in one shop when shopId is set), read from
 * the database and loaded from the shop page by page when the database holds fewer than the
 * product's combinations count.
 */
public final class FragmentSubscriptions extends RxPositionalSource<ProductCombinationInList> {
    /**
     * Only set.first.id is read here; the whole set is passed on to fetchProductCombinations.
     */
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    /**
     * Nullable; passed unchanged to every query, save and fetch.
     */
    public final Long shopId;
    public final long productId;
    public final ProductCombinationsRepository repository;
    public final DatabaseMediator databaseMediator;

    /**
     * Bit 0x10 of defaultsMask takes the repository and bit 0x20 the database mediator from the app
     * component instead of the arguments.
     */
    public FragmentSubscriptions(ConnectionSet connectionSet, Long shopId, long productId, int pageKey,
                                 ProductCombinationsRepository repository, DatabaseMediator databaseMediator, int defaultsMask) {
        // The arguments to super are passed through without being read here.
        super(1, pageKey);
        // When a bit is set, the argument in that position is replaced and the caller's value is
        // discarded. For example, mask 0x30 replaces both arguments, while 0x20 replaces only the
        // mediator; no other bits are read.
        if ((defaultsMask & 0x10) != 0) {
            AppComponent component = AppComponentHolder.component;
            if (component == null) {
                // throwUninitializedPropertyAccessException always throws, so the throw null that
                // follows is never reached and only ends the path for the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            repository = (ProductCombinationsRepository) component.getComponents().productCombinationsRepository.getValue();
        }
        if ((defaultsMask & 0x20) != 0) {
            AppComponent component = AppComponentHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            databaseMediator = component.getComponents().databaseMediator();
        }
        // The null check comes after the defaults, so a null set fails only after the component
        // has been read.
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        // Unchecked cast: the type arguments are not checked at run time, and a wrong set type
        // shows up only when its parts are used.
        this.set = (ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>) connectionSet;
        this.shopId = shopId;
        this.productId = productId;
        this.repository = repository;
        this.databaseMediator = databaseMediator;
    }

    @Override
    public Single<Integer> getCachedCount() {
        // Counts the combinations stored in the database for the shop, connection and product key.
        return repository.databaseMediator.query(new ProductCombinationsCountQuery(shopId, set.first.id, productId));
    }

    @Override
    public Single<Integer> getExpectedCount() {
        // The connection id is read once and captured by the function below, so the query uses the
        // id held at this call.
        final String connectionId = set.first.id;
        return repository.databaseMediator.query(new kotlin.jvm.functions.Function1<com.melvirix.database.AppDatabase, Single<Integer>>() {
            @Override
            public Single<Integer> invoke(com.melvirix.database.AppDatabase database) {
                // SingleFromCallable runs the callable at each subscription, not when this Single
                // is built.
                return new SingleFromCallable<>(new CombinationsExpectedCountCallable(database, connectionId, shopId, productId));
            }
        });
    }

    /** Page keys are 1-based: page 3 of 20 reads rows 40 to 59. */
    @Override
    public Single<List<ProductCombinationInList>> fetchFromDatabase2(int pageKey, int pageSize) {
        // The offset is (pageKey - 1) * pageSize, so pageKey 1 with a page size of 20 gives offset
        // 0 and limit 20.
        return repository.databaseMediator.query(new CombinationsInListSelector(shopId, set.first.id, productId,
                pageSize, (pageKey - 1) * pageSize));
    }

    /** Loads the page from the shop, stores it, and gives the page as read back from the database. */
    @Override
    public Single<List<ProductCombinationInList>> fetchFromNetwork2(final int pageKey, final int pageSize) {
        // The connection id is captured before the chain runs, so the save uses the same id as the
        // fetch.
        final String connectionId = set.first.id;
        return repository.fetchProductCombinations(set, shopId, productId, pageKey, pageSize)
                .doOnSuccess(new Consumer<Object>() {
                    @Override
                    public void accept(Object loaded) {
                        // The database change caused by this store must not invalidate this source.
                        ignoreNextChange.compareAndSet(false, true);
                    }
                })
                .flatMapCompletable(new ThrowingFunction<ComponentResult<List<ConnectionSet<DbProductCombination, List<com.melvirix.databaseSchema.entities.DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, Integer>, Completable>() {
                    @Override
                    public Completable apply(ComponentResult<List<ConnectionSet<DbProductCombination, List<com.melvirix.databaseSchema.entities.DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, Integer> data) {
                        // The save must complete before andThen subscribes to the database read,
                        // so the returned page includes the rows just stored; if the save fails,
                        // the read never runs.
                        return repository.saveProductCombinations(connectionId, shopId, productId, data);
                    }
                })
                .andThen(fetchFromDatabase2(pageKey, pageSize));
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        // A write to any of these three tables is a change for this source. This uses the
        // databaseMediator field, while the queries above use repository.databaseMediator, and the
        // two can be different objects when they are passed in separately.
        return databaseMediator.observeChanges2(SetsKt.<KClass<? extends Object>>setOf(
                Reflection.getOrCreateKotlinClass(DbProductCombination.class),
                Reflection.getOrCreateKotlinClass(DbProductCombinationToShop.class),
                Reflection.getOrCreateKotlinClass(DbProductEdit.class)), false);
    }
}
