/*
 * Pages order search results for one connection and search phrase, each page key mapping to a row
 * offset of (key - 1) * pageSize. Counts and page reads go to the local database through the
 * repository's databaseMediator, while fetchFromNetwork2 first runs the remote search for the page
 * through DeleteOrdersFlatMapper and ViewModelMapper and then rereads locally, so both fetch paths
 * end with the same SearchOrdersFunction query. Refreshes follow the change stream from
 * getObservedTables, which uses the databaseMediator field rather than the repository's. The set,
 * query, mediator and repository are fixed at construction.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public final class SearchOrdersDataSource extends RxPositionalSource<OrderListItem> {
    public final DatabaseMediator databaseMediator;
    public final OrdersRepository repository;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final String query;

    public SearchOrdersDataSource(ConnectionSet set, int i, String query, DatabaseMediator databaseMediator, OrdersRepository repository, int mask) {
        super(1, i);
        AppComponent component;
        // Bits 8 and 0x10 of mask replace the passed mediator and repository with the app component's ones.
        if ((mask & 8) != 0) {
            component = AppComponentHolder.appComponent;
            // Reading the app component before it is set raises
            // UninitializedPropertyAccessException, so these default bits require the component to
            // be initialised first.
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            databaseMediator = component.getComponents().getDatabaseMediator();
        }
        if ((mask & 0x10) != 0) {
            component = AppComponentHolder.appComponent;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            repository = component.getComponents().getSearchOrdersRepository();
        }
        // The null checks run after the defaults are applied, so a null mediator or repository is
        // accepted when its mask bit is set.
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.set = set;
        this.query = query;
        this.databaseMediator = databaseMediator;
        this.repository = repository;
    }

    @Override // unnamed.RxPositionalSource
    public Single<Integer> getCachedCount() {
        OrdersRepository ordersRepository = this.repository;
        String connectionId = this.set.first.id;
        DbConnectionState connectionState = this.set.third;
        String searchPhrase = this.query;
        Objects.requireNonNull(ordersRepository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        // Counts only the stored rows matching the connection, its state and the phrase, without
        // touching the network; the query goes through the repository's mediator.
        Single query = ordersRepository.databaseMediator.query(new SearchOrdersCountFunction(connectionId, connectionState, searchPhrase));
        return query;
    }

    @Override // unnamed.RxPositionalSource
    public Single<Integer> getExpectedCount() {
        OrdersRepository ordersRepository = this.repository;
        String connectionId = this.set.first.id;
        Objects.requireNonNull(ordersRepository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // The stored total for the connection alone, not filtered by the phrase, is passed on to
        // ExpectedCountFlatMapper, which also receives this source.
        Single query = ordersRepository.databaseMediator.query(new OrdersCountFunction(connectionId));
        Single<Integer> result = query.flatMap(new ExpectedCountFlatMapper(this));
        // The long string only labels the expression in the exception thrown if flatMap returned
        // null.
        Intrinsics.checkNotNullExpressionValue(result,
                "repository.getExpectedOrdersCount(set.first.id)\n            .flatMap { (expectedCount) ->\n                if (expectedCount == null) {\n                    repository.loadOrders(set, query, initialPageKey, LIST_PAGE_SIZE)\n                        .flatMap {\n                            repository.saveOrders(it)\n                                .andThen(Single.just(it.second.count))\n                        }\n                } else {\n                    Single.just(expectedCount)\n                }\n            }");
        return result;
    }

    @Override // unnamed.RxPositionalSource
    public Single<List<OrderListItem>> fetchFromDatabase2(int currentKey, int pageSize) {
        OrdersRepository ordersRepository = this.repository;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set = this.set;
        String searchPhrase = this.query;
        Objects.requireNonNull(ordersRepository);
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        // Page keys start at 1: key 1 reads from offset 0, and key 3 with pageSize 20 gives offset
        // 40.
        Single query = ordersRepository.databaseMediator.query(new SearchOrdersFunction(set, pageSize, (currentKey - 1) * pageSize, searchPhrase));
        return query;
    }

    @Override // unnamed.RxPositionalSource
    public Single<List<OrderListItem>> fetchFromNetwork2(int currentKey, int pageSize) {
        // The remote search uses the same page number and size; the Completable from
        // ViewModelMapper must finish before the local read below is subscribed, and an error in
        // any of these steps ends the Single with that error and skips the read.
        Completable ordersSingle = this.repository.searchOrdersWithTotals(this.set, this.query, currentKey, pageSize).flatMap(new DeleteOrdersFlatMapper(this, pageSize, currentKey)).flatMapCompletable(new ViewModelMapper(this));
        OrdersRepository ordersRepository = this.repository;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set = this.set;
        String searchPhrase = this.query;
        Objects.requireNonNull(ordersRepository);
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(searchPhrase, "searchPhrase");
        // This is the same SearchOrdersFunction query that fetchFromDatabase2 runs, so a network
        // fetch returns what is stored for that offset once the earlier steps complete.
        Single result = ordersSingle.andThen(ordersRepository.databaseMediator.query(new SearchOrdersFunction(set, pageSize, (currentKey - 1) * pageSize, searchPhrase)));
        Intrinsics.checkNotNullExpressionValue(result,
                "repository.loadOrders(set, query, pageKey, pageSize)\n            .flatMap {\n                repository.deleteOrders(set, query, pageSize, (pageKey - 1) * pageSize).toSingleDefault(it)\n            }\n            .flatMapCompletable {\n                repository.saveOrders(it)\n            }\n            .andThen(repository.getOrders(set, query, pageSize, (pageKey - 1) * pageSize))");
        return result;
    }

    @Override // unnamed.RxPositionalSource
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        // Passes an empty table set and false straight to observeChanges2; whatever sets of table
        // classes it emits are returned unchanged.
        Flowable observe = this.databaseMediator.observeChanges2(EmptySet.INSTANCE, false);
        return observe;
    }
}
