/*
 * Backs the paged customer list. For the current connection set it picks a paging source, a totals
 * stream and a load job. Each of these switches between the plain list (CustomersRepository) and
 * search results (CustomerRepository) by whether the search query is empty. areSetsEqual decides
 * when the connection or filters changed enough that the list must start loading again. The public
 * wasDataLoaded flag, read and cleared in provideDataSource, decides whether a search paging
 * source first clears stored totals.
 */
package com.melvirix.assistant.ui.customers.list;

import com.melvirix.assistant.ui.main.PageViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbCustomer;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;

import java.util.Calendar;
import java.util.Objects;

import unnamed.AbstractPagingSource;
import unnamed.AppComponentHolder;
import unnamed.BundleWrapper;
import unnamed.CalendarProvider;
import unnamed.CustomerInList;
import unnamed.CustomerPagingSource;
import unnamed.CustomerRepository;
import unnamed.CustomersFlagSetter;
import unnamed.CustomersPagingSource;
import unnamed.CustomersRepository;
import unnamed.CustomersSearchMapper;
import unnamed.CustomersTotalsChangesQuery;
import unnamed.CustomersViewModelMapper;
import unnamed.DeleteCustomersAction;
import unnamed.DeleteCustomersTotals;
import unnamed.Result2;
import unnamed.SearchCustomersTotalsQuery;
import unnamed.ConnectionOwner;
import unnamed.ConnectionSet;
import io.reactivex.Completable;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.Flowable;
import kotlin.jvm.functions.Function0;
import kotlin.collections.SetsKt;
import io.reactivex.Single;

public final class CustomersViewModel extends PageViewModel<CustomerInList, DbCustomersTotals> {
    public final Function0<Calendar> calendar;

    public final CustomersRepository repository;

    public final CustomerRepository searchRepository;

    public final ConnectionOwner connectionsRepository;

    /**
     * Starts false. When true, provideDataSource returns a search source without clearing totals
     * and sets the flag back to false, so the skip applies to one call only.
     */
    public boolean wasDataLoaded = false;

    public CustomersViewModel() {
        // The entity class handed to PageViewModel is DbCustomer, not the CustomerInList item
        // type.
        super(Reflection.getOrCreateKotlinClass(DbCustomer.class), null, null, 6);
        calendar = CalendarProvider.INSTANCE;
        // All three dependencies come from the app-wide component, so AppComponentHolder.component
        // must be set before this view model is built.
        this.repository = AppComponentHolder.component.getComponents().getCustomersRepository();
        this.searchRepository = AppComponentHolder.component.getComponents().getCustomerRepository();
        this.connectionsRepository = AppComponentHolder.component.getComponents().getStoreDataSynchronizer();
    }

    // A changed connection or filter state resets the list to loading.
    @Override public boolean areSetsEqual(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> currentSet,
                                          ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> newSet) {
        // Sets match only if the connection id and seven fields of third agree. Sort type and
        // direction use ==, the other five use Objects.equals. A null set, first or third counts
        // as null fields, so two null sets match. Example: same connection id but selectedShopId
        // changed gives false.
        boolean isEqual =
                Objects.equals((currentSet != null && currentSet.first != null ? currentSet.first.id : null),
                        (newSet != null && newSet.first != null ? newSet.first.id : null)) &&
                        Objects.equals((currentSet != null && currentSet.third != null ? currentSet.third.issues : null),
                                (newSet != null && newSet.third != null ? newSet.third.issues : null)) &&
                        Objects.equals((currentSet != null && currentSet.third != null ? currentSet.third.selectedShopGroupId : null),
                                (newSet != null && newSet.third != null ? newSet.third.selectedShopGroupId : null)) &&
                        Objects.equals((currentSet != null && currentSet.third != null ? currentSet.third.selectedShopId : null),
                                (newSet != null && newSet.third != null ? newSet.third.selectedShopId : null)) &&
                        Objects.equals((currentSet != null && currentSet.third != null ? currentSet.third.dateRange : null),
                                (newSet != null && newSet.third != null ? newSet.third.dateRange : null)) &&
                        Objects.equals((currentSet != null && currentSet.third != null ? currentSet.third.showOnlyCustomersWithOrders : null),
                                (newSet != null && newSet.third != null ? newSet.third.showOnlyCustomersWithOrders : null)) &&
                        (currentSet != null && currentSet.third != null ? currentSet.third.customerSortType : null) ==
                                (newSet != null && newSet.third != null ? newSet.third.customerSortType : null) &&
                        (currentSet != null && currentSet.third != null ? currentSet.third.customerSortDirection : null) ==
                                (newSet != null && newSet.third != null ? newSet.third.customerSortDirection : null);

        if (!isEqual) {
            // Only a mismatch posts Loading, so a matching set leaves the current list data as it
            // is.
            getListData().postValue(new Result2.Loading<>(null, null, 3));
        }

        return isEqual;
    }

    @Override
    public Single<AbstractPagingSource<CustomerInList>> provideDataSource(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, int initialPageKey, String searchQuery
    ) {
        Single<AbstractPagingSource<CustomerInList>> source;

        // searchQuery must be non-null. For an empty query a ready CustomerPagingSource is wrapped
        // in SingleJust, so it emits at once with no database work.
        if (searchQuery.length() == 0) {
            source = new SingleJust<>(new CustomerPagingSource(set, initialPageKey, null, null, 12));
        } else if (wasDataLoaded) {
            // Cleared before building the source, so only one search source skips the totals
            // deletion.
            wasDataLoaded = false;
            source = new SingleJust<>(new CustomersPagingSource(set, initialPageKey, searchQuery, null, null, 24));
        } else {
            // Here the DeleteCustomersTotals change for this connection runs first, and the search
            // source is emitted only once it completes. An error from modify fails the Single
            // instead of emitting a source. set.first must be non-null.
            source = searchRepository.databaseMediator.modify(new DeleteCustomersTotals(set.first.id))
                    .toSingleDefault(new CustomersPagingSource(set, initialPageKey, searchQuery, null, null, 24));
        }

        return source;
    }

    @Override
    public Flowable<BundleWrapper<DbCustomersTotals>> createTotalsSource(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, String searchQuery) {
        Flowable<BundleWrapper<DbCustomersTotals>> totalsSource;

        // Both branches watch only DbCustomersTotals with the same true flag and differ in
        // repository and query. Both queries take the connection id, so set.first must be
        // non-null.
        if (searchQuery.length() == 0) {
            totalsSource = repository.databaseMediator.observeMapped(SetsKt.<KClass<? extends Object>>setOf(Reflection.getOrCreateKotlinClass(DbCustomersTotals.class)), true,
                    new CustomersTotalsChangesQuery(set.first.id));
        } else {
            totalsSource = searchRepository.databaseMediator.observeMapped(SetsKt.<KClass<? extends Object>>setOf(Reflection.getOrCreateKotlinClass(DbCustomersTotals.class)), true,
                    new SearchCustomersTotalsQuery(set.first.id));
        }

        return totalsSource;
    }

    @Override
    public Completable createListSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, String searchQuery,
                                int itemsCount) {
        Completable source;
        if (searchQuery.length() == 0) {
            // Plain list: loads page 1 sized itemsCount, then DeleteCustomersAction, given this
            // view model and the set, turns that result into the returned Completable.
            source = repository.loadCustomers(set, 1, itemsCount).flatMapCompletable(new DeleteCustomersAction(this, set));
        } else {
            // Search: the page 1 result passes through CustomersSearchMapper and then
            // CustomersViewModelMapper. CustomersFlagSetter runs only after the whole chain
            // completes, never on error.
            source = searchRepository.loadCustomers(set, searchQuery, 1, itemsCount)
                    .flatMap(new CustomersSearchMapper(this, set, searchQuery, itemsCount)).
                    flatMapCompletable(new CustomersViewModelMapper(this)).doOnComplete(new CustomersFlagSetter(this));
        }

        return source;
    }
}
