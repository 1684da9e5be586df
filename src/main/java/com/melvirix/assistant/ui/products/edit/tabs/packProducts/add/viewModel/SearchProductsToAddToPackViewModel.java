package com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel;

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
import unnamed.MutableStateFactory;
import unnamed.ProductRecord;
import unnamed.ProductSearchRepository;
import unnamed.Result2;
import unnamed.StateFactory;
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
    public static final PagedList.Config CONFIG = AppUtilsKt.createPagedListConfig(false, 0, 3);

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
        pagingLiveData = LazyKt.lazy(StateFactory.INSTANCE);
        countLiveData = LazyKt.lazy(MutableStateFactory.INSTANCE);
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
    public void a() {
        super.a();
        // Nothing happens if no result has been published yet or if the result carries no list.
        Result2<PagedList<ProductRecord>> result = getPagingLiveData().d();
        PagedList<ProductRecord> pagedList = result == null ? null : result.getData();
        if (pagedList != null) {
            DataSource dataSource = pagedList.j();
            if (dataSource != null) {
                dataSource.invalidate();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final MutableLiveData<Result2<PagedList<ProductRecord>>> getPagingLiveData() {
        // The cast relies on the holder built from StateFactory in the constructor yielding this
        // type.
        return (MutableLiveData<Result2<PagedList<ProductRecord>>>) pagingLiveData.getValue();
    }

    @SuppressWarnings("unchecked")
    public final MutableLiveData<Result2<BundleWrapper<Integer>>> getCountLiveData() {
        // The cast relies on the holder built from MutableStateFactory in the constructor yielding
        // this type.
        return (MutableLiveData<Result2<BundleWrapper<Integer>>>) countLiveData.getValue();
    }
}
