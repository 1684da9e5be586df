package com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel;

import unnamed.ObserveListFunction;
import unnamed.SearchErrorConsumer;
import unnamed.SearchProductsCountConsumer;
import unnamed.SearchProductsSameItemPredicate;
import unnamed.SearchProductsToPackMapper;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Objects;
import java.util.Set;

import unnamed.AppComponentHolder;
import unnamed.AppUtilsKt;
import unnamed.BaseViewModel;
import unnamed.BundleWrapper;
import unnamed.ConnectionSelectionManager;
import unnamed.PackProduct;
import unnamed.ProductsPagedDataSource;
import unnamed.AppSchedulers;
import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.MainThreadExecutor;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import unnamed.ProductSearchRepository;
import unnamed.Result2;
import unnamed.ProductEditLiveDataFactory;
import androidx.lifecycle.MutableLiveData;
import unnamed.ConnectionSet;
import androidx.paging.PagedList;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.paging.DataSource;

public final class SearchProductsToAddToPackViewModel extends BaseViewModel {

    /**
     * The arguments to createPagedListConfig are passed as they stand and are shared by every
     * instance through this static field.
     */
    public static final PagedList.Config CONFIG = AppUtilsKt.createPagedListConfig(true, 20);

    public final ProductSearchRepository repository;
    public final ConnectionSelectionManager connectionManager;

    public int page;
    public long packId;
    public Long connectionId;
    public final Lazy pagingLiveData;
    public final Lazy countLiveData;
    public String searchQuery;
    public boolean isLoading;

    public SearchProductsToAddToPackViewModel() {
        ProductSearchRepository repository = (ProductSearchRepository) AppComponentHolder.component.getComponents()
                .productSearchRepository.getValue();
        ConnectionSelectionManager connectionManager = AppComponentHolder.component.getComponents()
                .getConnectionSelectionManager();
        this.repository = repository;
        this.connectionManager = connectionManager;
        // Page numbering starts at 1, not 0.
        page = 1;
        pagingLiveData = LazyKt.lazy(ProductEditLiveDataFactory.INSTANCE);
        countLiveData = LazyKt.lazy(ProductEditLiveDataFactory.INSTANCE);
        // Starts empty rather than null, so an unset query reads as "".
        searchQuery = "";
    }

    // Two connection sets match when they point at the same connection and report the same issues
    public final boolean isSameConnectionState(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> first,
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> second) {
        // A null pair and a pair with a null first element both count as the id null, so two such
        // pairs match each other.
        String firstId = first != null && first.first != null ? first.first.id : null;
        String secondId = second != null && second.first != null ? second.first.id : null;
        // Ids are compared first, so the issue sets are never compared for different connections.
        if (!Objects.equals(firstId, secondId)) {
            return false;
        }
        // A null state matches only another null state, not an empty issue set. Set equality
        // ignores order.
        Set<DbConnectionState.Issue> firstIssues = first != null && first.third != null ? first.third.issues : null;
        Set<DbConnectionState.Issue> secondIssues = second != null && second.third != null ? second.third.issues : null;
        return Objects.equals(firstIssues, secondIssues);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Nothing happens if no result has been published yet or if the result carries no list.
        Result2<PagedList<PackProduct>> result = getPagingLiveData().getValue();
        PagedList<PackProduct> pagedList = result == null ? null : result.getData();
        if (pagedList != null) {
            DataSource dataSource = pagedList.getDataSource();
            if (dataSource != null) {
                dataSource.invalidate();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final MutableLiveData<Result2<PagedList<PackProduct>>> getPagingLiveData() {
        // The cast relies on the holder built from StateFactory in the constructor yielding this
        // type.
        return (MutableLiveData<Result2<PagedList<PackProduct>>>) pagingLiveData.getValue();
    }

    @SuppressWarnings("unchecked")
    public final MutableLiveData<Result2<BundleWrapper<Integer>>> getCountLiveData() {
        // The cast relies on the holder built from MutableStateFactory in the constructor yielding
        // this type.
        return (MutableLiveData<Result2<BundleWrapper<Integer>>>) countLiveData.getValue();
    }

    /**
     * The paged found products of the pack's search on the connection, from page on: read from the
     * stored results of the last search, and loaded from the shop past them.
     */
    public final Single<PagedList<PackProduct>> createPagedList(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        return Single.fromCallable(() -> AppUtilsKt.createPagedList(
                new ProductsPagedDataSource(set, packId, searchQuery, connectionId, page, repository, repository.databaseMediator, 0),
                new BackgroundExecutor(), new MainThreadExecutor(), CONFIG));
    }

    /**
     * Runs a new search of searchQuery for the pack (connectionId holds the edited shop) on the
     * selected connection: the shop's first page and totals replace the stored results of the last
     * search (SearchProductsToPackMapper), and the products count found goes to the count live data;
     * the screen then lists the stored results (observeList, ObserveListFunction).
     */
    public final Disposable observeTotals() {
        page = 1;
        return connectionManager.selectedSet.distinctUntilChanged(new SearchProductsSameItemPredicate(this))
                .switchMap(new SearchProductsToPackMapper(this))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(new SearchProductsCountConsumer(this), new SearchErrorConsumer(this));
    }

    /** Lists the stored results of the last search again, in place of the shown ones. */
    public final void reload() {
        final MutableLiveData<Result2<PagedList<PackProduct>>> results = getPagingLiveData();
        unbind(results);
        bind(results, new ObserveListFunction(this));
    }
}
