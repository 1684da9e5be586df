/*
 * Runs the abandoned carts list screen on top of the generic paged page model. It chooses between
 * carts stored for the connection and a search, based on whether the query string is empty. With
 * an empty query, createListSource fetches the first page through the carts repository and hands
 * it to a clear-and-save step, createTotalsSource watches the stored totals, and provideDataSource
 * pages the stored rows. With any other query, the search repository serves each of these roles,
 * and the wasDataLoaded flag links a finished search load to the next data source. areSetsEqual
 * decides when a change of connection or filters resets the list.
 */
package com.melvirix.assistant.ui.abandonedCarts.list;

import com.melvirix.assistant.ui.main.PageViewModel;
import com.melvirix.databaseSchema.entities.DbAbandonedCart;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.Calendar;
import java.util.Objects;
import java.util.Set;

import unnamed.AbandonedCart;
import unnamed.AbandonedCartsResetRunnable;
import unnamed.AbandonedCartMapper;
import unnamed.AbandonedCartDataSource;
import unnamed.AbandonedCartsRepository;
import unnamed.SearchAbandonedCartsRepository;
import unnamed.AbandonedCartsTotalsQuery;
import unnamed.AbstractPagingSource;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BundleWrapper;
import unnamed.CalendarProvider;
import unnamed.CartsPagingSource;
import io.reactivex.Completable;
import unnamed.CartsTotalsDeleteQuery;
import unnamed.CartsTotalsRemoteQuery;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.ClearAndSaveFunction;
import kotlin.collections.SetsKt;
import unnamed.ConnectionSet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.Flowable;
import unnamed.Result2;
import unnamed.SearchCartsFlatMapFunction;
import unnamed.ConnectionOwner;
import io.reactivex.internal.operators.single.SingleJust;

public final class AbandonedCartsViewModel extends PageViewModel<AbandonedCart, DbAbandonedCartsTotals> {
    public final AbandonedCartsRepository repository;
    public final SearchAbandonedCartsRepository searchRepository;
    public final ConnectionOwner connectionsRepository;
    /**
     * Clock source. The constructor always sets it to CalendarProvider.INSTANCE.
     */
    public final Function0<Calendar> getCalendar;
    /**
     * Starts false. provideDataSource reads and clears it on the search path. While it is false,
     * each new search data source first deletes the stored totals for the connection. When it is
     * true, that deletion is skipped once and the flag goes back to false. The search chain in
     * createListSource gives this view model to its completion action.
     */
    public boolean wasDataLoaded;

    /**
     * Resolves the three repositories from the application-wide component. The holder must already
     * be set up when this view model is built; otherwise the lookup throws
     * UninitializedPropertyAccessException before any field is assigned.
     */
    public AbandonedCartsViewModel() {
        // Registers DbAbandonedCart as the entity class for the base page model. The other
        // arguments go to the base constructor as they are.
        super(Reflection.getOrCreateKotlinClass(DbAbandonedCart.class), null, null, 6);
        final Function0<Calendar> getCalendar = CalendarProvider.INSTANCE;
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        final AbandonedCartsRepository repository = (AbandonedCartsRepository) component
                .getComponents().abandonedCartsRepository.getValue();
        // The holder is read again before each lookup, so each null check guards its own read.
        component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        final SearchAbandonedCartsRepository searchRepository = (SearchAbandonedCartsRepository) component
                .getComponents().searchAbandonedCartsRepository.getValue();
        component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        final ConnectionOwner connectionsRepository = component
                .getComponents().getConnectionsRepository();
        // Rejects a null dependency before any field is written, so a built instance never holds a
        // null repository or clock.
        Intrinsics.checkNotNullParameter(getCalendar, "getCalendar");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(searchRepository, "searchRepository");
        Intrinsics.checkNotNullParameter(connectionsRepository, "connectionsRepository");
        this.getCalendar = getCalendar;
        this.repository = repository;
        this.searchRepository = searchRepository;
        this.connectionsRepository = connectionsRepository;
    }

    // Compares the connection and the state fields the list depends on; resets the list when they differ.
    @Override
    public boolean areSetsEqual(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> a, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> b) {
        // Every field is read null-safely: a null set, connection or state gives null for that
        // field. Two sets that are both null, or that both lack a state, therefore compare equal
        // on it.
        DbConnectionState state;
        String idA;
        DbConnection connectionA;
        if (a != null && (connectionA = a.connection) != null) {
            idA = connectionA.id;
        } else {
            idA = null;
        }
        String idB;
        DbConnection connectionB;
        if (b != null && (connectionB = b.connection) != null) {
            idB = connectionB.id;
        } else {
            idB = null;
        }
        boolean equal;
        // The checks run in order and stop at the first difference. First the connection id, state
        // issues, selected shop group, selected shop, date range and selected order statuses are
        // compared with equals. Then sort type and sort direction are compared with ==. For
        // example, two sets for the same connection that differ only in selectedShopId fail at the
        // fourth check and give false.
        compare: {
            if (Intrinsics.areEqual(idA, idB)) {
                Set<DbConnectionState.Issue> issuesA;
                if (a != null && (state = a.state) != null) {
                    issuesA = state.issues;
                } else {
                    issuesA = null;
                }
                Set<DbConnectionState.Issue> issuesB;
                if (b != null && (state = b.state) != null) {
                    issuesB = state.issues;
                } else {
                    issuesB = null;
                }
                if (Intrinsics.areEqual(issuesA, issuesB)) {
                    Long shopGroupIdA;
                    if (a != null && (state = a.state) != null) {
                        shopGroupIdA = state.selectedShopGroupId;
                    } else {
                        shopGroupIdA = null;
                    }
                    Long shopGroupIdB;
                    if (b != null && (state = b.state) != null) {
                        shopGroupIdB = state.selectedShopGroupId;
                    } else {
                        shopGroupIdB = null;
                    }
                    if (Intrinsics.areEqual(shopGroupIdA, shopGroupIdB)) {
                        Long shopIdA;
                        if (a != null && (state = a.state) != null) {
                            shopIdA = state.selectedShopId;
                        } else {
                            shopIdA = null;
                        }
                        Long shopIdB;
                        if (b != null && (state = b.state) != null) {
                            shopIdB = state.selectedShopId;
                        } else {
                            shopIdB = null;
                        }
                        if (Intrinsics.areEqual(shopIdA, shopIdB)) {
                            DateRange dateRangeA;
                            if (a != null && (state = a.state) != null) {
                                dateRangeA = state.dateRange;
                            } else {
                                dateRangeA = null;
                            }
                            DateRange dateRangeB;
                            if (b != null && (state = b.state) != null) {
                                dateRangeB = state.dateRange;
                            } else {
                                dateRangeB = null;
                            }
                            if (Intrinsics.areEqual(dateRangeA, dateRangeB)) {
                                Set<Long> statusesA;
                                if (a != null && (state = a.state) != null) {
                                    statusesA = state.selectedOrderStatusesIds;
                                } else {
                                    statusesA = null;
                                }
                                Set<Long> statusesB;
                                if (b != null && (state = b.state) != null) {
                                    statusesB = state.selectedOrderStatusesIds;
                                } else {
                                    statusesB = null;
                                }
                                if (Intrinsics.areEqual(statusesA, statusesB)) {
                                    DbConnectionState.AbandonedCartSortType sortTypeA;
                                    if (a != null && (state = a.state) != null) {
                                        sortTypeA = state.abandonedCartSortType;
                                    } else {
                                        sortTypeA = null;
                                    }
                                    DbConnectionState.AbandonedCartSortType sortTypeB;
                                    if (b != null && (state = b.state) != null) {
                                        sortTypeB = state.abandonedCartSortType;
                                    } else {
                                        sortTypeB = null;
                                    }
                                    if (sortTypeA == sortTypeB) {
                                        DbConnectionState.SortDirection sortDirectionA;
                                        if (a != null && (state = a.state) != null) {
                                            sortDirectionA = state.abandonedCartSortDirection;
                                        } else {
                                            sortDirectionA = null;
                                        }
                                        DbConnectionState.SortDirection sortDirectionB;
                                        if (b != null && (state = b.state) != null) {
                                            sortDirectionB = state.abandonedCartSortDirection;
                                        } else {
                                            sortDirectionB = null;
                                        }
                                        if (sortDirectionA == sortDirectionB) {
                                            equal = true;
                                            // Passing every check is the only way out of the
                                            // labelled block that skips the false assignment
                                            // below.
                                            break compare;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            equal = false;
        }

        // Any difference at once posts a loading state with no data to the list LiveData, so the
        // screen drops the old rows before the reload. postValue lets this run off the main
        // thread.
        if (!equal) {
            this.getListData().postValue(new Result2.Loading<>(null, null, 3));
        }

        return equal;
    }

    /**
     * An empty query watches the totals through the carts repository with
     * AbandonedCartsTotalsQuery. Any other query watches them through the search repository with
     * CartsTotalsRemoteQuery. Both pass DbAbandonedCartsTotals as the watched entity set.
     * set.connection must be non-null, or reading its id throws.
     */
    @Override
    public Flowable<BundleWrapper<DbAbandonedCartsTotals>> createTotalsSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, String searchQuery) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Flowable result;
        if (searchQuery.length() == 0) {
            AbandonedCartsRepository repository = this.repository;
            String connectionId = set.connection.id;
            Objects.requireNonNull(repository);
            Intrinsics.checkNotNullParameter(connectionId, "connectionId");
            result = repository.databaseMediator.observeMapped(
                    SetsKt.<KClass<? extends Object>>setOf(Reflection.getOrCreateKotlinClass(DbAbandonedCartsTotals.class)), true,
                    new AbandonedCartsTotalsQuery(connectionId));
        } else {
            SearchAbandonedCartsRepository searchRepository = this.searchRepository;
            String connectionId = set.connection.id;
            Objects.requireNonNull(searchRepository);
            Intrinsics.checkNotNullParameter(connectionId, "connectionId");
            result = searchRepository.databaseMediator.observeMapped(
                    SetsKt.<KClass<? extends Object>>setOf(Reflection.getOrCreateKotlinClass(DbAbandonedCartsTotals.class)), true,
                    new CartsTotalsRemoteQuery(connectionId));
        }

        return result;
    }

    /**
     * Chooses one of three paged sources: stored carts, a search source right after a finished
     * search load, or a search source that comes after a deletion of stored totals.
     */
    @Override
    public Single<AbstractPagingSource<AbandonedCart>> provideDataSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, int initialPageKey, String searchQuery) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Single result;
        String expression;
        // An empty query pages the stored carts at once; nothing has to run first.
        if (searchQuery.length() == 0) {
            AbandonedCartDataSource abandonedCartDataSource = new AbandonedCartDataSource(
                    set, initialPageKey, null, null, 12);
            result = new SingleJust<>(abandonedCartDataSource);
            expression = "just(AbandonedCartsDataSource(set, initialPageKey))";
        } else if (this.wasDataLoaded) {
            this.wasDataLoaded = false;
            CartsPagingSource searchCartsPagingSource = new CartsPagingSource(
                    set, initialPageKey, searchQuery, null, null, 24);
            result = new SingleJust<>(searchCartsPagingSource);
            expression = "{\n                wasDataLoaded = false\n                Single.just(SearchAbandonedCartsDataSource(set, initialPageKey, searchQuery))\n            }";
        } else {
            // The stored totals for this connection are deleted first. The search source is
            // emitted only when that deletion completes, and a failed deletion fails the Single.
            // The source object itself is built now, when this method is called.
            SearchAbandonedCartsRepository searchRepository = this.searchRepository;
            String connectionId = set.connection.id;
            searchRepository.getClass();
            Intrinsics.checkNotNullParameter(connectionId, "connectionId");
            result = searchRepository.databaseMediator.modify(new CartsTotalsDeleteQuery(connectionId))
                    .toSingleDefault(new CartsPagingSource(set, initialPageKey, searchQuery, null, null, 24));
            expression = "{\n                searchRepository.deleteCartsTotals(set.first.id)\n                    .toSingleDefault(SearchAbandonedCartsDataSource(set, initialPageKey, searchQuery))\n            }";
        }

        // The expression strings serve only as the message if this null check of result fails.
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    /**
     * Both paths request page 1 with the caller's page size, so a list load always restarts from
     * the first page.
     */
    @Override
    public Completable createListSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, String searchQuery, int pageSize) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Completable result;
        String expression;
        if (searchQuery.length() == 0) {
            AbandonedCartsRepository repository = this.repository;
            // The fetched first page goes to ClearAndSaveFunction along with this view model and
            // the set. The returned Completable finishes when that step does.
            result = repository.loadAbandonedCarts(set, 1, pageSize).flatMapCompletable(new ClearAndSaveFunction(this, set));
            expression = "{\n            repository.loadAbandonedCarts(set, 1, pageSize)\n                .flatMapCompletable {\n                    clearDatabase(set)\n                        .andThen(repository.saveAbandonedCarts(it))\n                        .andThen(connectionsRepository.updateState(\n                            set.third.apply { lastAbandonedCartsUpdateTimestamp = getCalendar().timeInMillis }\n                        ))\n                }\n        }";
        } else {
            // Search chain: the first page of results passes through SearchCartsFlatMapFunction,
            // then AbandonedCartMapper maps it to the final Completable.
            // AbandonedCartsResetRunnable runs with this view model only on successful completion,
            // never on error.
            Completable searchResult = this.searchRepository.searchAbandonedCarts(set, searchQuery, 1, pageSize).flatMap(
                    new SearchCartsFlatMapFunction(this, set, searchQuery, pageSize))
                    .flatMapCompletable(new AbandonedCartMapper(this)).doOnComplete(new AbandonedCartsResetRunnable(this));

            result = searchResult;
            expression = "{\n            searchRepository.loadCarts(set, searchQuery, 1, pageSize)\n                .flatMap {\n                    searchRepository.deleteCarts(set, searchQuery, pageSize, 0).toSingleDefault(it)\n                }\n                .flatMapCompletable {\n                    searchRepository.saveCarts(it)\n                }\n                .doOnComplete { wasDataLoaded = true }\n        }";
        }

        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    /* The page's loads and requests under the names the abandoned carts screen calls them by. */

    public final LiveData<Result2<PagedList<AbandonedCart>>> getCarts(int initialPageKey, String searchQuery) {
        // The query string picks the stored or search path in the overrides above; an empty string
        // means stored carts.
        return observeList3(initialPageKey, searchQuery);
    }

    public final LiveData<Result2<BundleWrapper<DbAbandonedCartsTotals>>> getTotals(String searchQuery) {
        // Totals follow the same rule as the list: an empty query watches stored totals, any other
        // query watches search totals.
        return observeTotals2(searchQuery);
    }

    public final LiveData<Result2<Object>> syncCarts(String searchQuery) {
        // Forwards to the base count observer with the query. The base model decides when
        // createListSource runs.
        return observeCount(searchQuery);
    }

    public final void invalidateCarts(int pageIndex, String searchQuery) {
        // Asks the base model to reload the list from pageIndex for this query.
        submitListRequest(pageIndex, searchQuery);
    }

    public final void invalidateTotals(String searchQuery) {
        // Asks the base model to reload the totals for this query.
        submitTotalsRequest(searchQuery);
    }
}
