package com.melvirix.assistant.ui.main.selectors.shop.popup;

import android.content.Context;

import java.util.List;

import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import kotlin.LazyKt;
import unnamed.ComponentResult;
import unnamed.ConnectionSelectionManager;
import unnamed.DefaultFactory2;
import androidx.lifecycle.MutableLiveData;
import unnamed.Result2;
import unnamed.ShopRepository;
import unnamed.ConnectionOwner;
import kotlin.Lazy;

/**
 * Every collaborator comes from the global AppComponentHolder when the view model is constructed,
 * so that component must already be set up by then.
 */
public final class ShopSelectorPopupViewModel extends BaseViewModel {

    public boolean isChanged;
    public final Context context;
    public final ConnectionSelectionManager connectionManager;
    public final ConnectionOwner connectionsRepository;
    public final ShopRepository shopsRepository;
    public final Lazy shopItems;
    public final ComponentResult<Long, Long> selectedShop;

    public ShopSelectorPopupViewModel() {
        context = AppComponentHolder.component.getComponents().getContext();
        connectionManager = AppComponentHolder.component.getComponents().getConnectionManager();
        connectionsRepository = AppComponentHolder.component.getComponents().getConnectionsRepository();
        shopsRepository = AppComponentHolder.component.getComponents().getShopsRepository();
        // The LiveData is not built here but on the first getShopItems call; later calls return
        // that same instance.
        shopItems = LazyKt.lazy(DefaultFactory2.INSTANCE);
        selectedShop = new ComponentResult<>(-1L, null);
    }

    /**
     * The raw cast fails with ClassCastException if the lazy factory yields anything but a
     * LatestValueLiveData.
     */
    public final MutableLiveData<Result2<List<ShopSelectorItemsAdapter.Item>>> getShopItems() {
        return (MutableLiveData) shopItems.getValue();
    }
}
