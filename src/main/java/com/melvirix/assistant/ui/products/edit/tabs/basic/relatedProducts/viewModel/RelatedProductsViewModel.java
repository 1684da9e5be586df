package com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.viewModel;

import androidx.lifecycle.LiveData;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import unnamed.RelatedProductsResultObserver;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppUtilsKt;
import unnamed.BaseViewModel;
import unnamed.ConnectionSelectionManager;
import androidx.paging.DataSource;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.paging.PagedList;
import unnamed.ProductItem;
import unnamed.RelatedProductsRepository;
import unnamed.Result2;
import unnamed.ProductEditLiveDataFactory;

public final class RelatedProductsViewModel extends BaseViewModel {
    /**
     * Arguments are passed to createPagedListConfig as they stand. The config is static, so every
     * instance of this view model shares it.
     */
    public static final PagedList.Config stateConfig = AppUtilsKt.createPagedListConfig(true, 20);

    public final ConnectionSelectionManager connectionManager;
    public final RelatedProductsRepository repository;
    /**
     * Built on the first call to getResultsLiveData, so a view model that is never observed
     * allocates no LiveData.
     */
    public final Lazy<MutableLiveData<Result2<PagedList<ProductItem>>>> resultsLiveData = LazyKt.lazy(ProductEditLiveDataFactory.INSTANCE);

    public int currentPage = 1;
    public long lastRequestId = 0;
    public boolean saving = false;

    public RelatedProductsViewModel() {
        AppComponent component = AppComponentHolder.component;
        ConnectionSelectionManager connectionManager = component.getComponents().getConnectionManager();
        RelatedProductsRepository repository = (RelatedProductsRepository) component.getComponents().relatedProductsRepository.getValue();
        this.connectionManager = connectionManager;
        this.repository = repository;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Only the last published list is reached. A missing result, missing data or missing data
        // source each skip the invalidation silently.
        Result2<PagedList<ProductItem>> result = getResultsLiveData().getValue();
        PagedList<ProductItem> list = result == null ? null : result.getData();
        if (list != null) {
            // DataSource.invalidate marks the source as finished, so the paged list cannot go on
            // loading into a view model that has been cleared.
            DataSource dataSource = list.getDataSource();
            if (dataSource != null)
                dataSource.invalidate();
        }
    }

    public final MutableLiveData<Result2<PagedList<ProductItem>>> getResultsLiveData() {
        return resultsLiveData.getValue();
    }

    /** Whether the editor edits a stored product (a new product has no related products on the shop yet). */
    public boolean editMode;
    /** The loader that fills the results; set by observeSource, run by loadData. */
    private Function0<? extends Disposable> resultsLoader;

    /** The results stop following their source; the next loadData starts it again. */
    public final void registerSource(LiveData<?> liveData) {
        unbind(liveData);
    }

    /**
     * Keeps the loader of the results. It is not run here: the screen runs it with loadData once it
     * has set the page to load from, and again when the shown list's source is invalidated (two
     * loads at once would store the same rows and invalidate each other's lists).
     */
    public final <T> void observeSource(MutableLiveData<T> liveData, Function0<? extends Disposable> loader) {
        resultsLoader = loader;
    }

    /** Loads the related products of the product (lastRequestId), from currentPage, into the results. */
    public final void loadData() {
        unbind(getResultsLiveData());
        bind(getResultsLiveData(), resultsLoader != null ? resultsLoader : new RelatedProductsResultObserver(this));
    }
}
