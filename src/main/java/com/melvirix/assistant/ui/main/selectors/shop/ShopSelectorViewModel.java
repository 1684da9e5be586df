/*
 * Holds the shop selector's result as one lazily created LiveData of Result2<Pair<String,
 * Boolean>>, next to the connection manager and shop repository taken from the app component.
 */
package com.melvirix.assistant.ui.main.selectors.shop;

import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.LiveDataFactory;
import kotlin.LazyKt;
import unnamed.ConnectionSelectionManager;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;
import unnamed.ShopRepository;
import unnamed.Result2;

public final class ShopSelectorViewModel extends BaseViewModel {

    public final ConnectionSelectionManager connectionManager;
    public final ShopRepository shopsRepository;

    public final Lazy<MutableLiveData<Result2<Pair<String, Boolean>>>> shopsData;
    public boolean selectionChanged;

    public ShopSelectorViewModel() {
        connectionManager = AppComponentHolder.component.getComponents().provideConnectionSelectionManager();
        shopsRepository = AppComponentHolder.component.getComponents().provideShopRepository();

        // LiveDataFactory runs only on the first observeShops call, and every later call returns
        // that same LiveData.
        shopsData = LazyKt.lazy(LiveDataFactory.INSTANCE);
    }

    public final MutableLiveData<Result2<Pair<String, Boolean>>> observeShops() {
        return shopsData.getValue();
    }
}
