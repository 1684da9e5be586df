package com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel;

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
import unnamed.PagedProductsLiveDataInitializer;
import unnamed.Result2;
import unnamed.ResultIdsLiveDataInitializer;
import unnamed.SearchRelatedProductInList;
import unnamed.SearchRelatedProductsUseCase;

/**
 * View model behind the related-product search screen. It holds the query, the page and a loading
 * flag, and publishes paged results and result ids through lazily created live data.
 */
public final class SearchRelatedProductsViewModel extends BaseViewModel {

    /**
     * Shared by every instance and built once when the class loads.
     */
    public static final PagedList.Config DEFAULT_CONFIG = AppUtilsKt.createPagedListConfig(false, 0, 3);

    public final ConnectionSelectionManager connectionManager;
    public final SearchRelatedProductsUseCase repository;

    public boolean isLoading;
    public long lastUpdated;
    public String searchQuery = "";
    /**
     * Paging starts at 1, not 0.
     */
    public int page = 1;

    /**
     * Not created until first read. onCleared reads it, so a view model that never published a
     * list still creates it there.
     */
    public final Lazy pagedProducts = LazyKt.lazy(PagedProductsLiveDataInitializer.INSTANCE);
    public final Lazy resultIds = LazyKt.lazy(ResultIdsLiveDataInitializer.INSTANCE);

    /**
     * AppComponentHolder.component must be set before construction, or this throws
     * UninitializedPropertyAccessException.
     */
    public SearchRelatedProductsViewModel() {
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
        SearchRelatedProductsUseCase repository = (SearchRelatedProductsUseCase) component2.getComponents().searchRelatedProductsUseCase.getValue();
        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.connectionManager = connectionManager;
        this.repository = repository;
    }

    /**
     * True only when both the connection ids and the issue sets are equal. A null set or a null
     * connection counts as a null id, so two null sets match. Example: ids "a" and "a" with issues
     * {X} versus {} gives false.
     */
    public final boolean isSameConnectionState(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> oldConnectionSet, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> newConnectionSet) {
        DbConnection dbConnection;
        String newId = null;
        String oldId = oldConnectionSet == null || (dbConnection = oldConnectionSet.connection) == null ? null : dbConnection.id;
        DbConnection dbConnection2;
        if (newConnectionSet != null && (dbConnection2 = newConnectionSet.connection) != null) {
            newId = dbConnection2.id;
        }
        if (Intrinsics.areEqual(oldId, newId)) {
            Set<DbConnectionState.Issue> newIssues = null;
            DbConnectionState oldState;
            Set<DbConnectionState.Issue> oldIssues = oldConnectionSet == null || (oldState = oldConnectionSet.state) == null ? null : oldState.issues;
            if (!(newConnectionSet == null)) {
                DbConnectionState dbConnectionState = newConnectionSet.state;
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
        Result2<PagedList<SearchRelatedProductInList>> pagedListResult = getPagedProducts().getValue();
        if (pagedListResult == null) {
            pagedList = null;
        } else {
            pagedList = pagedListResult.getData();
        }
        if (pagedList != null) {
            DataSource dataSource = pagedList.getDataSource();
            if (dataSource != null) {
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
}
