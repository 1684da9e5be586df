/*
 * Holds what several picking screens share: the order ids, the connection manager and the shared
 * picking repository taken from the app component, plus a lazily created live data of integer
 * pairs. updateOrderItem writes one item's shipped quantity: it checks the current connection set,
 * passes it to an OrderItemUpdater carrying the order id, product id and quantity, runs on io and
 * delivers the outcome on main into a live data made for that call. getOrderIds throws until
 * orderIds has been assigned.
 */
package com.melvirix.assistant.ui.orders.picking.viewModel;

import androidx.lifecycle.LiveData;

import java.util.List;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppSchedulers;
import unnamed.BaseViewModel;
import unnamed.ConnectionSelectionManager;
import unnamed.AppUtils;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorResultConsumer;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.OrderItemUpdater;
import unnamed.EmptyLiveDataFactory;
import unnamed.Result2;
import unnamed.ResultSuccessConsumer;
import unnamed.OrderPickingRepository;
import unnamed.ValuePair;

public final class SharedOrderPickingViewModel extends BaseViewModel {
    public List<Long> orderIds;
    public final ConnectionSelectionManager connectionManager;
    public final OrderPickingRepository repository;
    /** The repository under the name OrderPickingProductsLoader reads. */
    public final OrderPickingRepository pickingRepository;
    public final Lazy quantityDataLazy;

    public SharedOrderPickingViewModel() {
        AppComponent component = AppComponentHolder.component;
        // A null component holder makes the constructor throw Kotlin's uninitialized-property
        // exception before any field is assigned.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager manager = component.getComponents().getConnectionManager();
        AppComponent component1 = AppComponentHolder.component;
        if (component1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        OrderPickingRepository pickingRepository = (OrderPickingRepository) component1.getComponents().sharedOrderPickingRepository.getValue();
        connectionManager = manager;
        repository = pickingRepository;
        // Both fields point to the same repository instance, and both are final, so they cannot
        // drift apart.
        this.pickingRepository = pickingRepository;
        quantityDataLazy = LazyKt.lazy(EmptyLiveDataFactory.INSTANCE);
    }

    public final LiveData<Result2<Object>> updateOrderItem(long orderId, long productId, int shippedQuantity) {
        // Each call builds its own live data, so several updates running at once report
        // separately; the caller must observe the object that comes back.
        MutableLiveData<Result2<Object>> result = new MutableLiveData<>();
        // If the connection check fails, the updater never runs and the error consumer puts the
        // failure into this call's result. On success the value emitted by the updater goes to the
        // success consumer.
        Disposable disposable = AppUtils.checkConnectionSingle(connectionManager.getCurrentConnectionSet()).flatMap(new OrderItemUpdater(this, orderId, productId, shippedQuantity)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).subscribe(new ResultSuccessConsumer(result), new ErrorResultConsumer(result));
        Disposable[] disposables = new Disposable[1];
        disposables[0] = disposable;
        // The subscription is registered with the model, so its lifetime follows the model's
        // clearing.
        disposeOnCleared(disposables);
        return result;
    }

    public final List<Long> getOrderIds() {
        List<Long> orderIds = this.orderIds;
        if (orderIds == null) {
            // Reading the ids before they have been assigned throws Kotlin's
            // uninitialized-property exception.
            Intrinsics.throwUninitializedPropertyAccessException("orderIds");
            throw null;
        }
        return orderIds;
    }

    public final MutableLiveData<Result2<ValuePair<Integer, Integer>>> getQuantityData() {
        // The live data is created on the first call, and the same object is returned after that.
        return (MutableLiveData) quantityDataLazy.getValue();
    }
}
