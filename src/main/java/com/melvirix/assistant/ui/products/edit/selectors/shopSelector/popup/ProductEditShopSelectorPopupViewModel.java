package com.melvirix.assistant.ui.products.edit.selectors.shopSelector.popup;

import android.content.Context;
import android.view.ContextThemeWrapper;

import java.util.List;

import unnamed.AppComponent2;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import kotlin.LazyKt;
import unnamed.ConnectionSelectionManager;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import unnamed.Result2;
import unnamed.ShopRepository;
import unnamed.ShopsStateInitializer;

/**
 * Backs the shop selector popup. All dependencies come from the app-wide component in the
 * no-argument constructor.
 */
public final class ProductEditShopSelectorPopupViewModel extends BaseViewModel {
    public final Context context;
    public final ConnectionSelectionManager connectionManager;
    public final ShopRepository shopsRepository;
    public boolean isLoaded;
    public Long selectedShopId;
    public final Lazy shopsState$delegate;

    public ProductEditShopSelectorPopupViewModel() {
        AppComponent2 component = AppComponentHolder.appComponent;
        // The context comes from the component's context wrapper rather than from an activity.
        ContextThemeWrapper contextWrapper = component.getComponents().getContextWrapper();
        component = AppComponentHolder.appComponent;
        ConnectionSelectionManager connectionManager = component.getComponents().getConnectionManager();
        component = AppComponentHolder.appComponent;
        ShopRepository shopsRepository = component.getComponents().getShopsRepository();
        this.context = contextWrapper;
        this.connectionManager = connectionManager;
        this.shopsRepository = shopsRepository;
        // The initializer runs on the first getValue only, so the state is created when getItems
        // is first called.
        this.shopsState$delegate = LazyKt.lazy(ShopsStateInitializer.INSTANCE);
    }

    /**
     * Returns the same lazily created live data on every call. The cast to the typed live data is
     * unchecked.
     */
    public final MutableLiveData<Result2<List<ProductEditShopSelectorItemsAdapter.Item>>> getItems() {
        return (MutableLiveData)this.shopsState$delegate.getValue();
    }
}
