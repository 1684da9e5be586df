/*
 * Builds the Rx pipelines behind a related-products search and publishes their output through two
 * lazily created LiveData holders, one for paged products and one for result ids. The connection
 * manager and the search use case come from the global app component at construction.
 * observeTotals reacts to changes of the selected connection set by running a first-page load,
 * then switches each successful notification to pagedResults, which reads only the current
 * selection. reload rebinds the paged-products holder to reloadResults without going back through
 * the connection stream. Clearing the view model invalidates the data source of the shown paged
 * list.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel;

import io.reactivex.Flowable;
import io.reactivex.Notification;
import unnamed.RelatedProductsComparator;
import unnamed.RelatedProductsSearchLoadingConsumer;
import unnamed.RelatedProductsSearchMapper;
import unnamed.SearchRelatedProductsErrorConsumer;
import unnamed.SearchRelatedProductsFirstPageLoader;
import unnamed.SearchRelatedProductsObserver;
import unnamed.SearchRelatedProductsResultHandler;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Set;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppUtilsKt;
import unnamed.BaseViewModel;
import unnamed.BundleWrapper;
import unnamed.ConnectionSelectionManager;
import unnamed.ConnectionSet;
import androidx.paging.DataSource;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.paging.PagedList;
import unnamed.ProductEditLiveDataFactory;
import unnamed.Result2;
import unnamed.SearchDataSource;
import unnamed.BackgroundExecutor;
import unnamed.MainThreadExecutor;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import unnamed.AppSchedulers;
import unnamed.AppUtils;
import unnamed.SearchRelatedProductInList;
import unnamed.SearchRelatedProductsUseCase;

public final class SearchRelatedProductsViewModel extends BaseViewModel {

    public static final PagedList.Config DEFAULT_CONFIG = AppUtilsKt.createPagedListConfig(true, 20);

    public final ConnectionSelectionManager connectionManager;
    public final SearchRelatedProductsUseCase repository;

    public boolean isLoading;
    public long lastUpdated;
    /**
     * The query and page counter start as an empty string and 1; observeTotals puts page back to 1
     * before each new search.
     */
    public String searchQuery = "";
    public int page = 1;

    /**
     * Each holder is produced by the factory the first time its getter is called, not when the
     * view model is built; both getters cast the stored value to MutableLiveData.
     */
    public final Lazy pagedProducts = LazyKt.lazy(ProductEditLiveDataFactory.INSTANCE);
    public final Lazy resultIds = LazyKt.lazy(ProductEditLiveDataFactory.INSTANCE);

    public SearchRelatedProductsViewModel() {
        // The app component must be initialised before this view model is constructed; otherwise
        // this check throws UninitializedPropertyAccessException naming "component".
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager connectionManager = component.getComponents().getConnectionManager();
        AppComponent component2 = AppComponentHolder.component;
        if (component2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        // The component holds the use case lazily, and it is resolved here, once, through
        // getValue.
        SearchRelatedProductsUseCase repository = (SearchRelatedProductsUseCase) component2.getComponents().searchRelatedProductsUseCase.getValue();
        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.connectionManager = connectionManager;
        this.repository = repository;
    }

    /**
     * Two selections count as the same only when both their connection ids and their issue sets
     * are equal; a null set, first or third on either side counts as a null id or null issues.
     * Example: two null sets give null ids and null issues, so true; the same id with one issue
     * before and an empty set after fails the second check and returns false.
     */
    public final boolean isSameConnectionState(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> oldConnectionSet, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> newConnectionSet) {
        DbConnection dbConnection;
        String newId = null;
        String oldId = oldConnectionSet == null || (dbConnection = oldConnectionSet.first) == null ? null : dbConnection.id;
        DbConnection dbConnection2;
        if (newConnectionSet != null && (dbConnection2 = newConnectionSet.first) != null) {
            newId = dbConnection2.id;
        }
        if (Intrinsics.areEqual(oldId, newId)) {
            Set<DbConnectionState.Issue> newIssues = null;
            DbConnectionState oldState;
            Set<DbConnectionState.Issue> oldIssues = oldConnectionSet == null || (oldState = oldConnectionSet.third) == null ? null : oldState.issues;
            if (!(newConnectionSet == null)) {
                DbConnectionState dbConnectionState = newConnectionSet.third;
                if (dbConnectionState != null) {
                    newIssues = dbConnectionState.issues;
                }
            }
            if (Intrinsics.areEqual(oldIssues, newIssues)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCleared() {
        PagedList<SearchRelatedProductInList> pagedList;
        super.onCleared();
        // Nothing is invalidated when no result has been posted yet or the posted result carries
        // no list.
        Result2<PagedList<SearchRelatedProductInList>> pagedListResult = getPagedProducts().getValue();
        if (pagedListResult == null) {
            pagedList = null;
        } else {
            pagedList = pagedListResult.getData();
        }
        if (pagedList != null) {
            DataSource dataSource = pagedList.getDataSource();
            if (dataSource != null) {
                // Marks the data source invalid and runs its registered invalidation callbacks, so
                // the list is not loaded further after the view model is gone.
                dataSource.invalidate();
            }
        }
    }

    public final MutableLiveData<Result2<PagedList<SearchRelatedProductInList>>> getPagedProducts() {
        return (MutableLiveData) this.pagedProducts.getValue();
    }

    public final MutableLiveData<Result2<BundleWrapper<Integer>>> getResultIds() {
        return (MutableLiveData) this.resultIds.getValue();
    }

    /**
     * Runs a new search of searchQuery on the selected connection: the shop's first page and totals
     * replace the stored results of the last search (SearchRelatedProductsFirstPageLoader, the found count
     * going to the result ids), then the paged results (from the first page) go to the paged
     * products: Loading (with the list shown so far), then Success or Failure.
     */
    public final Disposable observeTotals() {
        // Reset before the chain is built, so anything reading page during this search sees 1 and
        // not the page an earlier search reached.
        page = 1;
        // distinctUntilChanged with the comparator drops a selection judged equal to the previous
        // one, and switchMap drops an unfinished first-page load as soon as a different selection
        // arrives.
        Flowable<Notification<BundleWrapper<Integer>>> totals = (Flowable) connectionManager.selectedSet
                .distinctUntilChanged(new RelatedProductsComparator(this))
                .switchMap(new SearchRelatedProductsFirstPageLoader(this));
        // The handler sees every notification, errors included; only on-next ones are replaced by
        // the paged stream, while error and completion notifications pass through as a single
        // item, so a failed load reaches the observer as data instead of ending the stream.
        Flowable<Notification<PagedList<SearchRelatedProductInList>>> results = totals
                .doOnNext(new SearchRelatedProductsResultHandler(this))
                .switchMap(found -> ((Notification) found).isOnNext() ? pagedResults() : Flowable.just((Notification) found));
        // Work runs on the io scheduler and results arrive on main; doOnSubscribe sits below
        // subscribeOn, so the loading consumer runs on the thread that calls subscribe. The caller
        // owns the returned Disposable.
        return results.subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new RelatedProductsSearchLoadingConsumer(this))
                .subscribe(new SearchRelatedProductsObserver(this), new SearchRelatedProductsErrorConsumer(this));
    }

    /** The paged results of the stored results of the last search, from page on (RelatedProductsSearchMapper). */
    public final Flowable<Notification<PagedList<SearchRelatedProductInList>>> pagedResults() {
        // take(1) uses only the selection current at subscription, so later connection changes do
        // not restart this stream; observeTotals is what reacts to them.
        return (Flowable) connectionManager.selectedSet.take(1).switchMap(new RelatedProductsSearchMapper(this));
    }

    /** The paged results again from the stored results of the last search (no new search), from page on. */
    public final Disposable reloadResults() {
        // Posts through the same observer and error consumer as observeTotals, but runs no loading
        // consumer on subscribe.
        return pagedResults()
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(new SearchRelatedProductsObserver(this), new SearchRelatedProductsErrorConsumer(this));
    }

    /** Loads the paged results again from the stored results, in place of the shown ones. */
    public final void reload() {
        // The method reference leaves building the pipeline to bind, after unbind has released the
        // previous binding of the same holder.
        unbind(getPagedProducts());
        bind(getPagedProducts(), this::reloadResults);
    }

}
