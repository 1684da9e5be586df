package com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.viewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import unnamed.Item;
import kotlin.Lazy;
import unnamed.AppComponent2;
import unnamed.AppComponentHolder;
import unnamed.Result2;
import unnamed.ConnectionSelectionManager;
import unnamed.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import unnamed.ProductAttachedFilesRepository;
import androidx.paging.DataSource;
import unnamed.LazyInitializer;

/**
 * View model for a product's attached files: holds the lazily built paged list and the ids picked
 * on this screen.
 */
public final class ProductAttachedFilesViewModel extends BaseViewModel {

    public final ConnectionSelectionManager connectionManager;
    public final ProductAttachedFilesRepository repository;
    public final Lazy pagingData;
    public int currentPage;
    public boolean hasChanges;
    public List<Long> attachedFileIds;
    public long lastAttachedId;
    public long lastFileId;

    public static final PagedList.Config DEFAULT_CONFIG =
            AppUtilsKt.createPagedListConfig(false, 0, 3);

    public ProductAttachedFilesViewModel() {
        // AppComponentHolder.component must be set before this constructor runs; otherwise it
        // throws.
        AppComponent2 component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager connectionManager =
                component.getComponents().getConnectionManager();
        AppComponent2 component1 = AppComponentHolder.component;
        if (component1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ProductAttachedFilesRepository repository =
                (ProductAttachedFilesRepository) component1.getComponents().productAttachedFilesRepository.getValue();

        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.connectionManager = connectionManager;
        this.repository = repository;
        // The paged-list holder is built on the first getPagingData call, not here.
        pagingData = LazyKt.lazy(LazyInitializer.INSTANCE);
        // Pages are counted from 1.
        currentPage = 1;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Invalidate the data source behind the current page list
        Result2<PagedList<Item>> result = getPagingData().getValue();
        // Before the first load there is no result, so there is nothing to invalidate.
        PagedList<Item> data = result != null ? result.getData() : null;
        if (data != null) {
            DataSource factory = data.getDataSource();
            if (factory != null) factory.invalidate();
        }
    }

    /**
     * The list is created on the first call. An id already in the list is not added again, and the
     * check scans the whole list.
     */
    public final void addAttachedFileId(long id) {
        if (attachedFileIds == null) {
            attachedFileIds = new ArrayList<Long>();
        }
        List<Long> list = attachedFileIds;
        Intrinsics.checkNotNull(list);
        if (!list.contains(id)) {
            List<Long> list2 = attachedFileIds;
            Intrinsics.checkNotNull(list2);
            list2.add(Long.valueOf(id));
        }
    }

    /**
     * True as soon as addAttachedFileId has created the list. It does not check that the list
     * holds any id.
     */
    public final boolean hasSelection() {
        return attachedFileIds != null;
    }

    public final MutableLiveData<Result2<PagedList<Item>>> getPagingData() {
        return (MutableLiveData) pagingData.getValue();
    }
}
