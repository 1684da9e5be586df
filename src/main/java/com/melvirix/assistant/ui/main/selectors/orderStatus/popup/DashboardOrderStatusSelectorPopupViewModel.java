/*
 * Backs the dashboard order-status popup. It takes the connection manager, the store data
 * synchronizer and the order-status repository from the app component, and keeps the ids picked in
 * the popup. It also exposes one lazily created LiveData for the list of status rows.
 * MutableLiveDataFactory makes that LiveData on first access, and it is then reused, so
 * observeOrderStatuses and loadOrderStatusItems return the same object.
 */
package com.melvirix.assistant.ui.main.selectors.orderStatus.popup;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import kotlin.LazyKt;
import unnamed.ConnectionSelectionManager;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import unnamed.MutableLiveDataFactory;
import unnamed.OrderStatusSelectorAdapter;
import unnamed.OrderStatusRepository;
import unnamed.Result2;
import unnamed.ConnectionOwner;

public final class DashboardOrderStatusSelectorPopupViewModel extends BaseViewModel {

    public final ConnectionSelectionManager connectionManager;
    public final ConnectionOwner connectionsRepository;
    public final OrderStatusRepository orderStatusesRepository;

    public final Lazy<MutableLiveData<Result2<List<OrderStatusSelectorAdapter.OrderStatusItem>>>> orderStatusesData;

    public Set<Long> selectedIds;
    public boolean selectionChanged;

    public DashboardOrderStatusSelectorPopupViewModel() {
        connectionManager = AppComponentHolder.component.getComponents().provideConnectionSelectionManager();
        connectionsRepository = AppComponentHolder.component.getComponents().provideStoreDataSynchronizer();
        orderStatusesRepository = AppComponentHolder.component.getComponents().provideOrderStatusRepository();

        orderStatusesData = LazyKt.lazy(MutableLiveDataFactory.INSTANCE);
        // LinkedHashSet keeps ids in the order they were added and holds each id at most once; the
        // field is public and not final, so a caller may replace the whole set.
        selectedIds = new LinkedHashSet<>();
    }

    public final MutableLiveData<Result2<List<OrderStatusSelectorAdapter.OrderStatusItem>>> observeOrderStatuses() {
        return orderStatusesData.getValue();
    }

    /** The status rows' live data, under the name the popup loads it by (its chain is bound by the popup). */
    public final MutableLiveData<Result2<List<OrderStatusSelectorAdapter.OrderStatusItem>>> loadOrderStatusItems() {
        return observeOrderStatuses();
    }
}
