/*
 * Holds the state for a shop selection dialog: a connection selection manager and a shop
 * repository taken from the app component at construction, a list of selected shop ids, and a
 * lazily created LiveData of shop list items wrapped in Result2 for observers.
 */
package com.melvirix.assistant.ui.common.shopSelectorDialog.viewModel;

import com.melvirix.assistant.ui.common.shopSelectorDialog.adapter.ShopSelectorItemsAdapter;

import java.util.List;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import kotlin.LazyKt;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import unnamed.LiveDataFactory;
import unnamed.Result2;
import unnamed.ShopRepository;

public final class ShopSelectorViewModel extends BaseViewModel {
    public final ConnectionSelectionManager connectionManager;
    public final ShopRepository shopsRepository;
    /**
     * Not assigned anywhere in this class, so it stays null until other code sets it.
     */
    public List<Long> selectedShopIds;
    public final Lazy shopItems;

    public ShopSelectorViewModel() {
        super();
        // The app component must be set before this view model is built; otherwise the constructor
        // throws an uninitialized-property exception instead of going on with null.
        final AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        final ConnectionSelectionManager connectionManager = component.getComponents().getConnectionManager();
        final AppComponent component2 = AppComponentHolder.component;
        if (component2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        final ShopRepository shopsRepository = component2.getComponents().getShopsRepository();
        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(shopsRepository, "shopsRepository");
        this.connectionManager = connectionManager;
        this.shopsRepository = shopsRepository;
        // The LiveData is created on the first getShopItems call, and every later call returns
        // that same instance.
        this.shopItems = LazyKt.lazy(LiveDataFactory.factory);
    }

    public final MutableLiveData<Result2<List<ShopSelectorItemsAdapter.Item>>> getShopItems() {
        return (MutableLiveData)this.shopItems.getValue();
    }
}
