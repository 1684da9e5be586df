/*
 * Drives a paged order list for one selected connection and switches between the full stored list
 * and a search result list by whether the search query is empty. areSetsEqual decides whether a
 * new connection set counts as a change. createListSource fetches and stores a first page,
 * provideDataSource builds a paging source for a page key, and createTotalsSource watches the
 * matching totals. The wasDataLoaded flag links the two search paths: provideDataSource skips
 * deleting stored search totals only while it is set, and resets it when it does.
 */
package com.melvirix.assistant.ui.orders.list;

import com.melvirix.assistant.ui.main.PageViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;

import java.util.Calendar;
import java.util.Objects;

import unnamed.AbstractPagingSource;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BundleWrapper;
import unnamed.CalendarFactory;
import io.reactivex.Completable;
import unnamed.ConnectionSelectionManager;
import unnamed.ConnectionSet;
import unnamed.DataSourceFactory;
import unnamed.DeleteOrderTotalsQuery;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.OldOrdersLoadedFlagSetter;
import unnamed.OldOrdersRefreshMapper;
import unnamed.OldOrdersSaveMapper;
import unnamed.OldOrdersSearchMapper;
import unnamed.OrderListItem;
import unnamed.OrdersPagingDataSource;
import unnamed.OrdersRepository;
import unnamed.OrdersWithTotalsRepository;
import kotlin.jvm.internal.Reflection;
import unnamed.Result2;
import unnamed.SearchOrdersDataSource;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleJust;
import unnamed.StoreDataSynchronizer;
import unnamed.TotalsFactory;
import io.reactivex.Flowable;

public final class OldOrdersViewModel extends PageViewModel<OrderListItem, DbOrdersTotals> {
    /**
     * Calendar supplier taken from CalendarFactory.instance; it is public, so code holding this
     * view model can read it, including the mappers created in createListSource, which receive
     * this instance.
     */
    public final Function0<Calendar> calendar;
    /**
     * Both lazy holders run their initializer only on the first read of the value, so building the
     * view model does not create the factories.
     */
    public final Lazy lazyDataSourceFactory;
    public final Lazy lazyTotalsFactory;
    /**
     * Repository for the unfiltered list and its totals, used whenever the search query is empty.
     */
    public final OrdersWithTotalsRepository ordersRepository;
    /**
     * Repository for search results and their totals, and the target of the totals delete, used
     * whenever the search query is non-empty.
     */
    public final OrdersRepository searchOrdersRepository;
    public final StoreDataSynchronizer connectionsRepository;
    /**
     * Starts false and is read and reset by provideDataSource; nothing in this class sets it to
     * true, but it is public and the completion callback built in createListSource receives this
     * view model.
     */
    public boolean wasDataLoaded;

    public OldOrdersViewModel() {
        super(Reflection.getOrCreateKotlinClass(DbOrder.class), null, null, 6);
        CalendarFactory getCalendar = CalendarFactory.instance;
        // Every dependency is read from the global application component, which must already be
        // assigned; if it is still null, the Kotlin helper throws an uninitialized-property
        // exception itself, so the throw after it is never reached.
        AppComponent component = AppComponentHolder.appComponent;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw (RuntimeException)null;
        } else {
            ConnectionSelectionManager connectionManager = component.getComponents().getConnectionManager();
            // The holder is read again before each lookup, so a missing component fails the same
            // way at every step.
            component = AppComponentHolder.appComponent;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw (RuntimeException)null;
            } else {
                OrdersWithTotalsRepository ordersRepository = component.getComponents().getOrdersRepository();
                component = AppComponentHolder.appComponent;
                if (component == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("component");
                    throw (RuntimeException)null;
                } else {
                    OrdersRepository searchOrdersRepository = component.getComponents().getSearchOrdersRepository();
                    component = AppComponentHolder.appComponent;
                    if (component == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("component");
                        throw (RuntimeException)null;
                    } else {
                        StoreDataSynchronizer connectionsRepository = component.getComponents().getConnectionsRepository();
                        // All fetched dependencies are null-checked before any field is assigned,
                        // so a null one aborts construction with an exception that names it.
                        Intrinsics.checkNotNullParameter(getCalendar, "getCalendar");
                        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
                        Intrinsics.checkNotNullParameter(ordersRepository, "ordersRepository");
                        Intrinsics.checkNotNullParameter(searchOrdersRepository, "searchOrdersRepository");
                        Intrinsics.checkNotNullParameter(connectionsRepository, "connectionsRepository");
                        this.calendar = getCalendar;
                        this.ordersRepository = ordersRepository;
                        this.searchOrdersRepository = searchOrdersRepository;
                        this.connectionsRepository = connectionsRepository;
                        this.lazyDataSourceFactory = LazyKt.lazy(DataSourceFactory.instance);
                        this.lazyTotalsFactory = LazyKt.lazy(TotalsFactory.instance);
                    }
                }
            }
        }
    }

    @Override
    public boolean areSetsEqual(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> oldSet, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> newSet) {
        // A null set, or a set with a null connection or state, gives null for each compared
        // value, so two null sets count as equal, while a null set against one that has a
        // connection id does not.
        DbConnection oldConnection = oldSet != null ? oldSet.first : null;
        String oldId = oldConnection != null ? oldConnection.id : null;
        DbConnection newConnection = newSet != null ? newSet.first : null;
        String newId = newConnection != null ? newConnection.id : null;
        DbConnectionState oldState = oldSet != null ? oldSet.third : null;
        DbConnectionState newState = newSet != null ? newSet.third : null;
        // Values are compared in order and the check stops at the first difference. Sort type and
        // sort direction use ==, so they match only as the same instance or both null, while the
        // other values use equals. Example: with everything equal except selectedShopId, 3 before
        // and 4 after, the result is false.
        boolean equal = Intrinsics.areEqual(oldId, newId)
                && Intrinsics.areEqual(oldState != null ? oldState.issues : null, newState != null ? newState.issues : null)
                && Intrinsics.areEqual(oldState != null ? oldState.selectedShopGroupId : null, newState != null ? newState.selectedShopGroupId : null)
                && Intrinsics.areEqual(oldState != null ? oldState.selectedShopId : null, newState != null ? newState.selectedShopId : null)
                && Intrinsics.areEqual(oldState != null ? oldState.dateRange : null, newState != null ? newState.dateRange : null)
                && Intrinsics.areEqual(oldState != null ? oldState.selectedOrderStatusesIds : null, newState != null ? newState.selectedOrderStatusesIds : null)
                && (oldState != null ? oldState.orderSortType : null) == (newState != null ? newState.orderSortType : null)
                && (oldState != null ? oldState.orderSortDirection : null) == (newState != null ? newState.orderSortDirection : null);

        // A changed connection or filter puts the list back into the loading state
        if (!equal) {
            getListData().l(new Result2.Loading<>(null, null, 3));
        }
        return equal;
    }

    @Override
    public Single<AbstractPagingSource<OrderListItem>> provideDataSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, int pageKey, String searchQuery) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Single single;
        String expression;
        // An empty query serves the full stored list, so the paging source goes into a ready
        // Single and no database work is done.
        if (searchQuery.length() == 0) {
            OrdersPagingDataSource dataSource = new OrdersPagingDataSource(set, pageKey, null, null, 12);
            single = new SingleJust<>(dataSource);
            expression = "just(OrdersDataSource(set, initialPageKey))";
        } else if (this.wasDataLoaded) {
            this.wasDataLoaded = false;
            SearchOrdersDataSource searchDataSource = new SearchOrdersDataSource(set, pageKey, searchQuery, null, null, 24);
            single = new SingleJust<>(searchDataSource);
            expression = "{\n                wasDataLoaded = false\n                Single.just(SearchOrdersDataSource(set, initialPageKey, searchQuery))\n            }";
        } else {
            OrdersRepository searchRepository = this.searchOrdersRepository;
            // A set whose connection is null throws here, before any Single is built.
            String connectionId = set.first.id;
            Objects.requireNonNull(searchRepository);
            Intrinsics.checkNotNullParameter(connectionId, "connectionId");
            // Stored search totals for this connection are deleted first. The search source is
            // created now as the argument but is emitted only after the delete completes, and a
            // failed delete makes the Single fail instead.
            single = searchRepository.databaseMediator.executeCompletableStatement(new DeleteOrderTotalsQuery(connectionId))
                    .toSingleDefault(new SearchOrdersDataSource(set, pageKey, searchQuery, null, null, 24));
            expression = "{\n                searchOrdersRepository.deleteOrdersTotals(set.first.id)\n                    .toSingleDefault(SearchOrdersDataSource(set, initialPageKey, searchQuery))\n            }";
        }

        // The text is only the message of the exception raised if the chosen Single is null.
        Intrinsics.checkNotNullExpressionValue(single, expression);
        return single;
    }

    @Override
    public Flowable<BundleWrapper<DbOrdersTotals>> createTotalsSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, String searchQuery) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        // The query decides which repository's totals stream is returned, both keyed by the
        // connection id: empty watches full-list totals, anything else watches search totals.
        return searchQuery.length() == 0 ? this.ordersRepository.observeOrdersTotals(set.first.id) : this.searchOrdersRepository.observeOrdersTotals(set.first.id);
    }

    @Override
    public Completable createListSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, String searchQuery, int pageSize) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Completable completable;
        String expression;
        if (searchQuery.length() == 0) {
            // The full list always loads page 1 with the requested size, and the save mapper,
            // built from this view model and the set, turns each loaded result into the
            // completable work.
            completable = this.ordersRepository.loadOrdersWithTotals(set, 1, pageSize).flatMapCompletable(new OldOrdersSaveMapper(this, set));
            expression = "{\n            ordersRepository.loadOrdersWithTotals(set, 1, pageSize)\n                .flatMapCompletable {\n                    clearDatabase(set)\n                        .andThen(ordersRepository.saveOrdersWithTotals(it))\n                        .andThen(connectionsRepository.updateState(\n                            set.third.apply { lastOrdersUpdateTimestamp = getCalendar().timeInMillis }\n                        ))\n                }\n        }";
        } else {
            // Search path: load page 1 of matches, map each result through the search mapper into
            // a Single, then through the refresh mapper into a Completable. The flag setter runs
            // only when the whole chain completes without error, so a failed search leaves
            // wasDataLoaded unchanged.
            completable = this.searchOrdersRepository.loadOrders(set, searchQuery, 1, pageSize).flatMap(new OldOrdersSearchMapper(this, set, searchQuery, pageSize)).flatMapCompletable(new OldOrdersRefreshMapper(this)).doOnComplete(new OldOrdersLoadedFlagSetter(this));
            expression = "{\n            searchOrdersRepository.loadOrders(set, searchQuery, 1, pageSize)\n                .flatMap {\n                    searchOrdersRepository.deleteOrders(set, searchQuery, pageSize, 0).toSingleDefault(it)\n                }\n                .flatMapCompletable {\n                    searchOrdersRepository.saveOrders(it)\n                }\n                .doOnComplete { wasDataLoaded = true }\n        }";
        }

        Intrinsics.checkNotNullExpressionValue(completable, expression);
        return completable;
    }
}
