/*
 * Loads an order's details for the screen through the current connection and holds the shared
 * state of the order details screens. loadDetails checks the connection, maps it through
 * OrderDetailsConnectionMapper, runs on the io scheduler, and posts into a new LiveData on the
 * main scheduler. The details LiveData is created lazily and shared by every getDetails caller.
 * The repositories come from AppComponentHolder when the view model is built.
 */
package com.melvirix.assistant.ui.orders.details;

import androidx.lifecycle.LiveData;

import java.util.List;

import unnamed.AppComponentHolder;
import unnamed.AppUtils;
import unnamed.BaseViewModel;
import unnamed.LiveDataFactory;
import unnamed.BundleWrapper;
import kotlin.LazyKt;
import unnamed.ConnectionSelectionManager;
import unnamed.OrderStatusListErrorConsumer;
import androidx.lifecycle.MutableLiveData;
import unnamed.OrderDetails;
import unnamed.OrderDetailsConnectionMapper;
import unnamed.OrderStatusSelectorAdapter;
import unnamed.OrderDetailsProductsRepository;
import unnamed.OrderStatusChanger;
import unnamed.Result2;
import unnamed.SuccessResultCallback;
import unnamed.TaskResultConsumer;
import unnamed.AppSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;

public final class OrderDetailsViewModel extends BaseViewModel {

    public boolean isRefreshing;
    public boolean isLoaded;
    public long orderId;
    public long loadedOrderId;
    /** The customer of the order on screen (0 for a guest), for opening the customer's details. */
    public long customerId;
    public final ConnectionSelectionManager connectionManager;
    public final OrderStatusChanger detailsRepository;
    public final Lazy details;
    public final OrderDetailsProductsRepository productsRepository;

    public OrderDetailsViewModel() {
        super();
        connectionManager = AppComponentHolder.component.getComponents().getConnectionManager();
        // detailsRepository is held lazily by the component; reading getValue here forces it, and
        // the cast to OrderStatusChanger fixes its type.
        detailsRepository = (OrderStatusChanger) AppComponentHolder.component.getComponents().detailsRepository.getValue();
        productsRepository = AppComponentHolder.component.getComponents().getDetailsProductsRepository();
        details = LazyKt.lazy(LiveDataFactory.INSTANCE);
    }

    /**
     * Each call starts its own load and returns a new LiveData, so an observer of an earlier call
     * never sees this call's result.
     */
    public final LiveData<Result2<List<OrderStatusSelectorAdapter.OrderStatusItem>>> loadDetails() {
        MutableLiveData<Result2<List<OrderStatusSelectorAdapter.OrderStatusItem>>> items = new MutableLiveData<>();
        Disposable disposable = AppUtils.checkConnectionSingle(connectionManager.getCurrentConnectionSet())
            .flatMap(new OrderDetailsConnectionMapper(this))
            .subscribeOn(AppSchedulers.io)
            .observeOn(AppSchedulers.main)
            .doOnSubscribe(new TaskResultConsumer(items))
            .subscribe(new SuccessResultCallback(items), new OrderStatusListErrorConsumer(items));

        // The subscription joins BaseViewModel's disposables; the returned LiveData does not own
        // it.
        addDisposables(new Disposable[]{disposable});
        return items;
    }

    public final MutableLiveData<Result2<BundleWrapper<OrderDetails>>> getDetails() {
        // Unchecked cast from the untyped Lazy; every caller gets the same instance.
        return (MutableLiveData) details.getValue();
    }
}
