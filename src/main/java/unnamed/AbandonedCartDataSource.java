/*
 * Pages abandoned carts for a single connection. Counts and pages come from the local database,
 * filtered by the connection id (`connectionSet.first`) and the connection state
 * (`connectionSet.third`). Network pages are fetched through the repository, passed through a
 * success hook and a saver that both receive this source, and then re-read from the database.
 * Reloads follow the change stream of the abandoned-cart table, which the database mediator
 * provides. The expected total comes from a stored value that `ExpectedCountLoader` turns into the
 * final count.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbAbandonedCart;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.reactivex.Single;
import io.reactivex.Flowable;

public final class AbandonedCartDataSource extends RxPositionalSource<AbandonedCart> {

    /**
     * `first` supplies the connection id that keys every query, and `third` supplies the state
     * that filters cached counts and database pages.
     */
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;
    public final DatabaseMediator databaseMediator;
    public final AbandonedCartsRepository repository;

    // Bit 4 of defaultsMask takes the database mediator, bit 8 the repository from the app component
    public AbandonedCartDataSource(ConnectionSet set, int initialPageKey, DatabaseMediator databaseMediator,
                                   AbandonedCartsRepository repository, int defaultsMask) {
        super(1, initialPageKey);
        AbandonedCartsRepository resolvedRepository;
        DatabaseMediator resolvedMediator;
        // When a bit is set, the matching argument is ignored even if it is non-null. For example,
        // mask 12 (4 | 8) takes both the mediator and the repository from the component, while
        // mask 0 keeps both arguments.
        if ((defaultsMask & 4) != 0) {
            AppComponent component = AppComponentHolder.component;
            // If the component was never initialised this throws
            // `UninitializedPropertyAccessException`, so the following `throw null` is never
            // reached.
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            resolvedMediator = component.getComponents().getDatabaseMediator();
        } else {
            resolvedMediator = databaseMediator;
        }
        if ((defaultsMask & 8) != 0) {
            AppComponent component = AppComponentHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            resolvedRepository = (AbandonedCartsRepository) component.getComponents().abandonedCartsRepository.getValue();
        } else {
            resolvedRepository = repository;
        }
        // The null checks run after the defaults are resolved, so a null argument is accepted
        // whenever its mask bit is set.
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(resolvedMediator, "databaseMediator");
        Intrinsics.checkNotNullParameter(resolvedRepository, "repository");
        this.connectionSet = set;
        this.databaseMediator = resolvedMediator;
        this.repository = resolvedRepository;
    }

    @Override
    public Single<Integer> getCachedCount() {
        AbandonedCartsRepository repository = this.repository;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet = this.connectionSet;
        String connectionId = connectionSet.first.id;
        DbConnectionState connectionState = connectionSet.third;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        return repository.databaseMediator.query(new AbandonedCartsCountQuery(connectionId, connectionState, ""));
    }

    @Override
    public Single<Integer> getExpectedCount() {
        AbandonedCartsRepository repository = this.repository;
        String connectionId = connectionSet.first.id;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // The stored expected count for the connection is passed to `ExpectedCountLoader`, which
        // holds this source and produces the count that is returned.
        Single result = repository.databaseMediator.query(new ExpectedCartsCountQuery(connectionId)).flatMap(new ExpectedCountLoader(this));
        // The long string is only the label used if `flatMap` returns null.
        Intrinsics.checkNotNullExpressionValue(result,
                "repository.getExpectedAbandonedCartsCount(set.first.id)\n            .flatMap { (expectedCount) ->\n                if (expectedCount == null) {\n                    repository.loadAbandonedCarts(set, initialPageKey, LIST_PAGE_SIZE)\n                        .doOnSuccess {\n                            ignoreNextChange.compareAndSet(false, true)\n                        }\n                        .flatMap {\n                            repository.saveAbandonedCarts(it)\n                                .andThen(Single.just(it.second.count))\n                        }\n                } else {\n                    Single.just(expectedCount)\n                }\n            }");
        return result;
    }

    @Override
    public Single<List<AbandonedCart>> fetchFromDatabase2(int pageKey, int pageSize) {
        AbandonedCartsRepository repository = this.repository;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet = this.connectionSet;
        String connectionId = connectionSet.first.id;
        DbConnectionState connectionState = connectionSet.third;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        // Page keys start at 1, so the offset is `(pageKey - 1) * pageSize`. For example, pageKey
        // 3 with pageSize 20 gives offset 40 and rows 41 to 60, and pageKey 1 gives offset 0.
        return repository.databaseMediator.query(new SelectCartsFunction(connectionId, connectionState,
                pageSize, (pageKey - 1) * pageSize, ""));
    }

    @Override
    public Single<List<AbandonedCart>> fetchFromNetwork2(int pageKey, int pageSize) {
        // `andThen` starts the database read only after the save completes, so the returned list
        // comes from the database and not from the network payload. If the fetch or the save
        // fails, the error is emitted and no read happens.
        Single result = repository.fetchAbandonedCarts(connectionSet, pageKey, pageSize)
                .doOnSuccess(new IgnoreNextChangeSetter(this))
                .flatMapCompletable(new AbandonedCartsSaver(this))
                .andThen(fetchFromDatabase2(pageKey, pageSize));
        Intrinsics.checkNotNullExpressionValue(result,
                "repository.loadAbandonedCarts(set, pageKey, pageSize)\n            .doOnSuccess {\n                ignoreNextChange.compareAndSet(false, true)\n            }\n            .flatMapCompletable {\n                repository.saveAbandonedCarts(it)\n            }\n            .andThen(fetchFromDatabase(pageKey, pageSize))");
        return result;
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        // Only the `DbAbandonedCart` table is watched, so changes to other tables never trigger a
        // reload of this source.
        return databaseMediator.observeChanges2(SetsKt.<KClass<? extends Object>>setOf(Reflection.getOrCreateKotlinClass(DbAbandonedCart.class)), false);
    }
}
