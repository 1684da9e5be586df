/*
 * Gathers what the completed-picking screen works with: a context, the connection manager, an
 * order status repository and an order status changer, all taken from the app component when the
 * model is built, plus a lazily created live data of status adapter items. The order ids and the
 * selected status id are plain fields that stay null until assigned.
 */
package com.melvirix.assistant.ui.orders.picking.viewModel;

import android.content.Context;
import android.view.ContextThemeWrapper;

import java.util.List;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.EmptyLiveDataFactory;
import unnamed.OrderStatusRepository;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.OrderStatusChanger;
import unnamed.OrderStatusAdapter;
import unnamed.Result2;

public final class OrderPickingCompletedViewModel extends BaseViewModel {
    public List<Long> orderIds;
    public Long selectedStatusId;
    public final Context context;
    public final ConnectionSelectionManager connectionManager;
    public final OrderStatusRepository repository;
    public final OrderStatusChanger orderDetailsRepository;
    public final Lazy itemsDataLazy;

    public OrderPickingCompletedViewModel() {
        AppComponent component = AppComponentHolder.component;
        // Each of the four lookups rereads the holder and checks it again; if it is null, Kotlin's
        // uninitialized-property exception is thrown before any final field is set.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ContextThemeWrapper wrapper = component.getComponents().getContext();
        AppComponent component1 = AppComponentHolder.component;
        if (component1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager manager = component1.getComponents().getConnectionManager();
        AppComponent component2 = AppComponentHolder.component;
        if (component2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        // The holder's value is cast to OrderStatusRepository, so a value of another type fails
        // here with a ClassCastException.
        OrderStatusRepository completedRepository = (OrderStatusRepository) component2.getComponents().completedOrdersRepository.getValue();
        AppComponent component3 = AppComponentHolder.component;
        if (component3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        OrderStatusChanger detailsRepository = (OrderStatusChanger) component3.getComponents().orderDetailsRepository.getValue();
        // The fields are assigned only after every lookup has succeeded, so a model that exists
        // always has all four dependencies.
        context = wrapper;
        connectionManager = manager;
        repository = completedRepository;
        orderDetailsRepository = detailsRepository;
        // The live data is built on the first getItemsData call, and every later call returns that
        // same object.
        itemsDataLazy = LazyKt.lazy(EmptyLiveDataFactory.INSTANCE);
    }

    public final MutableLiveData<Result2<List<OrderStatusAdapter.Item>>> getItemsData() {
        // The cast only narrows the static type of the lazy's value, which is typed as Object.
        return (MutableLiveData) itemsDataLazy.getValue();
    }

    /** The chosen order status id (null until the user picks one), as the status spinner reads it. */
    public final Long getStatusId() {
        return selectedStatusId;
    }
}
