/*
 * Holds the selected order-status ids as one lazily created LiveData of Result2<Set<Long>>,
 * reachable as observeOrderStatusSet or getSelectedStatuses, next to the connection manager taken
 * from the app component.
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

public final class OrderStatusSelectorViewModel extends BaseViewModel {

    public final ConnectionSelectionManager connectionManager;

    public final Lazy<MutableLiveData<Result2<Set<Long>>>> orderStatusSetData;
    public boolean selectionChanged;

    public OrderStatusSelectorViewModel() {
        connectionManager = AppComponentHolder.component.getComponents().connectionManager();
        // The LiveData is built on the first read and reused afterwards, so both getters always
        // hand out one object.
        orderStatusSetData = LazyKt.lazy(MutableLiveData::new);
    }

    public final MutableLiveData<Result2<Set<Long>>> observeOrderStatusSet() {
        return orderStatusSetData.getValue();
    }

    /** The selected ids' live data, under the name the set's result consumer (OrderStatusResultObserver) reads. */
    public final MutableLiveData<Result2<Set<Long>>> getSelectedStatuses() {
        return observeOrderStatusSet();
    }
}
