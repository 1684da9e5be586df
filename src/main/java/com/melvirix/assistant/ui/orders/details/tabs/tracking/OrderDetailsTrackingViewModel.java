/*
 * Keeps one order's tracking info as live data of Result2 values, fed by an Rx stream keyed on the
 * selected connection set. getOrderData passes a reference to the subscription step to loadWith.
 * That step drops selections SetComparator finds equal to the previous one, moves to the main
 * scheduler, and switches through SwitchMapFunction to an inner stream for each selection. Results
 * go to TrackingViewModelConsumer and errors to OrderTrackingErrorConsumer. The subscription is
 * registered with disposeOnCleared.
 */
package com.melvirix.assistant.ui.orders.details.tabs.tracking;

import androidx.lifecycle.LiveData;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppSchedulers;
import unnamed.BaseViewModel;
import unnamed.BundleWrapper;
import kotlin.LazyKt;
import unnamed.ConnectionSelectionManager;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import unnamed.LiveDataFactory;
import unnamed.OrderStatusChanger;
import unnamed.OrderTrackingErrorConsumer;
import unnamed.SetComparator;
import unnamed.Result2;
import unnamed.SwitchMapFunction;
import unnamed.TrackingInfo;
import unnamed.TrackingViewModelConsumer;

/**
 * Loads the tracking info of one order through the currently selected connection and exposes it as
 * Result2 values.
 */
public final class OrderDetailsTrackingViewModel extends BaseViewModel {
    /**
     * The order whose tracking is loaded. The shipment fragment sets it from its order_id argument
     * before calling getOrderData; if nothing sets it, it stays 0.
     */
    public long orderId;
    public final ConnectionSelectionManager connectionManager;
    public final OrderStatusChanger repository;
    /**
     * Creates the MutableLiveData through LiveDataFactory only on first access. As a result,
     * getMutableOrderData and getOrderData always hand back the same instance.
     */
    public final Lazy orderDataLazy;

    /**
     * Uses the same dependency lookup as the edit-shipment view model: both dependencies come from
     * AppComponentHolder.component, and a null component throws
     * UninitializedPropertyAccessException. The repository is read from the orderDetailsRepository
     * lazy and cast to OrderStatusChanger.
     */
    public OrderDetailsTrackingViewModel() {
        super();
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        ConnectionSelectionManager connectionManager = component.getComponents().getConnectionManager();
        AppComponent component1 = AppComponentHolder.component;
        if (component1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        OrderStatusChanger repository = (OrderStatusChanger) component1.getComponents().orderDetailsRepository.getValue();
        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.connectionManager = connectionManager;
        this.repository = repository;
        orderDataLazy = LazyKt.lazy(LiveDataFactory.INSTANCE);
    }

    public final MutableLiveData<Result2<BundleWrapper<TrackingInfo>>> getMutableOrderData() {
        return (MutableLiveData) orderDataLazy.getValue();
    }

    /**
     * Each call returns the shared live data after passing a fresh ObserveOrderReference to
     * loadWith. Whether a second call starts a second subscription depends on loadWith.
     */
    public final LiveData<Result2<BundleWrapper<TrackingInfo>>> getOrderData() {
        MutableLiveData<Result2<BundleWrapper<TrackingInfo>>> mutableOrderData = getMutableOrderData();
        // Reference to observeOrder(), run when the live data needs its source
        final class ObserveOrderReference extends FunctionReferenceImpl implements Function0 {
            @Override
            public Object invoke() {
                OrderDetailsTrackingViewModel viewModel = (OrderDetailsTrackingViewModel) this.receiver;
                // switchMap disposes the previous selection's inner stream when a new selection
                // arrives, so only the latest connection set feeds results. observeOn(main) runs
                // switchMap and both consumers on the main scheduler.
                Disposable disposable = viewModel.connectionManager.selectedSet
                        .distinctUntilChanged(SetComparator.INSTANCE)
                        .observeOn(AppSchedulers.main)
                        .switchMap(new SwitchMapFunction(viewModel))
                        .subscribe(new TrackingViewModelConsumer(viewModel), new OrderTrackingErrorConsumer(viewModel));
                // Hands the disposable to disposeOnCleared in a one-element array, tying the
                // subscription's lifetime to the view model.
                Disposable[] disposables = new Disposable[1];
                Intrinsics.checkNotNullExpressionValue(disposable, "it");
                disposables[0] = disposable;
                viewModel.disposeOnCleared(disposables);
                Intrinsics.checkNotNullExpressionValue(disposable,
                        "connectionManager.observeSelectedSet()\n            .distinctUntilChanged { (previous), (current) ->\n                previous?.first?.id == current?.first?.id\n            }\n            .observeOn(mainThread)\n            .switchMap { (connectionSet) ->\n                validSetOrError(connectionSet)\n                    .toFlowable()\n                    .flatMap { validSet ->\n                        repository\n                            .observeOrderDetails(validSet.first.id, orderId)\n                            .onErrorResumeNext { throwable: Throwable ->\n                                Flowable.error(ExpectedException(FAILED_TO_LOAD_DATA, throwable))\n                            }\n                            .subscribeOn(ioScheduler)\n                            .observeOn(mainThread)\n                    }\n                    .materialize()\n            }\n            .subscribe({\n                when {\n                    it.isOnNext -> {\n                        it.value?.let { order ->\n                            orderData.value = Result2.Success(order)\n                        }\n                    }\n                    it.isOnError -> {\n                        Timber.w(it.error)\n                        orderData.value = Result2.Failure(it.error!!, orderData.value?.data)\n                    }\n                }\n            }, { throwable ->\n                Timber.e(throwable)\n                orderData.value = Result2.Failure(throwable)\n            })\n            .also { disposeOnCleared(it) }");
                return disposable;
            }

            public ObserveOrderReference(OrderDetailsTrackingViewModel model) {
                // Passes arity 0, this view model as receiver, and the name and JVM signature of
                // observeOrder. invoke reads the receiver back to start the subscription.
                super(0, model, OrderDetailsTrackingViewModel.class, "observeOrder",
                        "observeOrder()Lio/reactivex/disposables/Disposable;", 0);
            }
        }
        loadWith(mutableOrderData, new ObserveOrderReference(this));
        return mutableOrderData;
    }
}
