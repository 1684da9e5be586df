/*
 * View model for the general tab of order details. It holds the connection manager, the general
 * repository taken from the component's lazy holder, and a LiveData of general details results
 * that is created on the first getGeneralDetails call.
 */
package com.melvirix.assistant.ui.orders.details.tabs.general;

import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.BundleWrapper;
import kotlin.LazyKt;
import unnamed.ConnectionSelectionManager;
import androidx.lifecycle.MutableLiveData;
import unnamed.NewInstanceFactory;
import unnamed.OrderDetailsGeneral;
import unnamed.OrderDetailsGeneralRepository;
import unnamed.Result2;
import kotlin.Lazy;

public final class OrderDetailsGeneralViewModel extends BaseViewModel {

    public final ConnectionSelectionManager connectionManager;
    public final OrderDetailsGeneralRepository repository;
    public final Lazy generalDetails;

    public OrderDetailsGeneralViewModel() {
        super();
        connectionManager = AppComponentHolder.component.getComponents().getConnectionManager();
        // Reading getValue forces the component's lazily held repository; the cast fixes its type.
        repository = (OrderDetailsGeneralRepository) AppComponentHolder.component.getComponents().generalRepository.getValue();
        generalDetails = LazyKt.lazy(NewInstanceFactory.INSTANCE);
    }

    public final MutableLiveData<Result2<BundleWrapper<OrderDetailsGeneral>>> getGeneralDetails() {
        // Unchecked cast; NewInstanceFactory runs only once, so every caller shares this LiveData.
        return (MutableLiveData) generalDetails.getValue();
    }
}
