/*
 * Holds the dashboard's selected order-status ids as a lazily created LiveData of
 * Result2<Set<Long>>, next to the connection manager taken from the app component.
 */
package com.melvirix.assistant.ui.main.selectors.orderStatus;

import java.util.Set;

import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import kotlin.LazyKt;
import unnamed.ConnectionSelectionManager;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import unnamed.Result2;

public final class DashboardOrderStatusSelectorViewModel extends BaseViewModel {

    public final ConnectionSelectionManager connectionManager;

    public final Lazy<MutableLiveData<Result2<Set<Long>>>> orderStatusSetData;
    public boolean selectionChanged;

    public DashboardOrderStatusSelectorViewModel() {
        connectionManager = AppComponentHolder.component.getComponents().connectionManager();
        // MutableLiveData::new runs once, on the first observeOrderStatusSet call, and later calls
        // return that same instance.
        orderStatusSetData = LazyKt.lazy(MutableLiveData::new);
    }

    public final MutableLiveData<Result2<Set<Long>>> observeOrderStatusSet() {
        return orderStatusSetData.getValue();
    }
}
