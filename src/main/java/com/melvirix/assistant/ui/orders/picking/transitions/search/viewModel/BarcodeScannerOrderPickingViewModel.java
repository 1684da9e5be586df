/*
 * Holds the state of a barcode search during order picking: the scanned barcode, a quantity, a
 * scanning flag and the ids of the orders being picked, plus one lazily created live data for the
 * paged product results. The search data getter returns that same live data, so load binds it to a
 * BarcodeScannerObserveListFunction built on this model, and refresh unbinds it before loading
 * again. When the model is cleared, the data source behind the last delivered page list is
 * invalidated.
 */
package com.melvirix.assistant.ui.orders.picking.transitions.search.viewModel;

import java.util.List;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.EmptyLiveDataFactory;
import unnamed.BaseViewModel;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.OrderPickingProduct;
import androidx.paging.DataSource;
import androidx.paging.PagedList;
import unnamed.AppUtilsKt;
import unnamed.Result2;
import unnamed.BarcodeScannerObserveListFunction;

public final class BarcodeScannerOrderPickingViewModel extends BaseViewModel {
    /**
     * Static, so every instance shares this one paging configuration, built once when the class is
     * loaded.
     */
    public static final PagedList.Config stateOptions = AppUtilsKt.createPagedListConfig(true, 20);
    public List<Long> orderIds;
    public boolean isScanning;
    public final ConnectionSelectionManager connectionManager;
    public int quantity;
    public String barcode;
    public final Lazy resultDataLazy;
    /** The page the list starts at (the page the screen showed last; 1 at first). */
    public int currentPage = 1;

    public BarcodeScannerOrderPickingViewModel() {
        AppComponent component = AppComponentHolder.component;
        // The component holder must be set before this model is created; otherwise Kotlin's
        // uninitialized-property exception is thrown and no field is assigned.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager manager = component.getComponents().getConnectionManager();
        connectionManager = manager;
        // Quantity starts at 1, not 0.
        quantity = 1;
        barcode = "";
        // The live data is created on the first getResultData call rather than here, and the same
        // object is returned after that.
        resultDataLazy = LazyKt.lazy(EmptyLiveDataFactory.INSTANCE);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Reading the value creates the live data if nothing has asked for it yet; a null value or
        // a result without data leaves nothing to invalidate.
        Result2<PagedList<OrderPickingProduct>> result = (Result2) getResultData().getValue();
        PagedList<OrderPickingProduct> pagedList;
        if (result == null) {
            pagedList = null;
        } else {
            pagedList = result.getData();
        }
        if (pagedList != null) {
            DataSource dataSource = pagedList.getDataSource();
            if (dataSource != null) {
                // Marks the paged source invalid, so the list it backs stops loading further pages
                // once the model is gone.
                dataSource.invalidate();
            }
        }
    }

    public final MutableLiveData<Result2<PagedList<OrderPickingProduct>>> getResultData() {
        return (MutableLiveData) resultDataLazy.getValue();
    }

    /** The search result list of the scanned barcode (the result data). */
    public final MutableLiveData<Result2<PagedList<OrderPickingProduct>>> getSearchData() {
        return getResultData();
    }

    /** Lists the products of the orders that carry the barcode, from currentPage (observeList). */
    public final void load() {
        bind(getSearchData(), new BarcodeScannerObserveListFunction(this));
    }

    /** Builds the list again (from currentPage), as after a change of the listed products. */
    public final void refresh() {
        unbind(getSearchData());
        load();
    }
}
