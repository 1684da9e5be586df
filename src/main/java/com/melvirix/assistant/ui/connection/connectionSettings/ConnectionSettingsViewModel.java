/*
 * Loads and holds the order statuses of one connection for the settings screen. loadOrderStatuses
 * records which connection is current, resetting the held data when the id changes. It then passes
 * BaseViewModel.bindSource a function that subscribes to the repository's stream. That
 * subscription runs on the io scheduler and delivers on the main scheduler, and its Disposable is
 * registered with disposeOnCleared.
 */
package com.melvirix.assistant.ui.connection.connectionSettings;

import androidx.lifecycle.LiveData;

import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.List;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppSchedulers;
import unnamed.BaseViewModel;
import kotlin.LazyKt;
import unnamed.ConnectionSettingsRefreshConsumer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import unnamed.OrderStatusesErrorConsumer;
import unnamed.OrderStatusListConsumer;
import unnamed.OrderStatusRepository;
import unnamed.OrderStatusesInitializer;
import unnamed.Result2;

public final class ConnectionSettingsViewModel extends BaseViewModel {
    /**
     * Taken from the app component once, in the constructor, and used by every subscription this
     * view model starts.
     */
    public final OrderStatusRepository repository;

    /**
     * Backing LiveData is created by OrderStatusesInitializer on the first getOrderStatusesData
     * call; the same instance is returned afterwards.
     */
    public final Lazy orderStatusesData = LazyKt.lazy(OrderStatusesInitializer.INSTANCE);

    public final MutableLiveData<Result2<List<DbOrderStatus>>> getOrderStatusesData() {
        return (MutableLiveData) orderStatusesData.getValue();
    }

    /**
     * Starts empty and is compared with each id passed to loadOrderStatuses. The subscription
     * function reads it when it runs.
     */
    public String connectionId;

    public ConnectionSettingsViewModel() {
        AppComponent component = AppComponentHolder.component;
        // An unset AppComponentHolder.component makes construction fail with
        // UninitializedPropertyAccessException.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        OrderStatusRepository repository = component.getComponents().getOrderStatusRepository();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        connectionId = "";
    }

    /**
     * Returns the same LiveData on every call. Example: calling with "a" then "a" resets nothing
     * the second time, while a later "b" resets the data first and then binds again.
     */
    public final LiveData<Result2<List<DbOrderStatus>>> loadOrderStatuses(String connectionId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        MutableLiveData<Result2<List<DbOrderStatus>>> orderStatusesData = getOrderStatusesData();
        boolean connectionChanged = !Intrinsics.areEqual(this.connectionId, connectionId);
        if (connectionChanged) {
            resetState(orderStatusesData);
            // The field is updated before bindSource, because OrderStatusesObserver reads
            // viewModel.connectionId when invoked; swapping these steps would subscribe with the
            // previous id.
            this.connectionId = connectionId;
        }

        bindSource(orderStatusesData, new OrderStatusesObserver(this));

        return orderStatusesData;
    }

    /**
     * Function reference bound to this view model as receiver. Each invoke starts a new
     * subscription for the current connectionId and returns its Disposable.
     */
    final class OrderStatusesObserver extends FunctionReferenceImpl implements Function0 {
        @Override
        public Object invoke() {
            ConnectionSettingsViewModel viewModel = (ConnectionSettingsViewModel) receiver;
            OrderStatusRepository repository = viewModel.repository;
            // subscribeOn moves the repository work to the io scheduler, and observeOn delivers
            // the items, the doOnSubscribe-free callbacks and errors on the main scheduler. The
            // refresh consumer runs when subscription starts, before any item arrives.
            Disposable disposable = repository.observeOrderStatuses(viewModel.connectionId)
                            .subscribeOn(AppSchedulers.io)
                            .observeOn(AppSchedulers.main)
                            .doOnSubscribe(new ConnectionSettingsRefreshConsumer(viewModel))
                            .subscribe(new OrderStatusListConsumer(viewModel), new OrderStatusesErrorConsumer(viewModel));
            Disposable[] disposables = new Disposable[1];
            Intrinsics.checkNotNullExpressionValue(disposable, "it");
            disposables[0] = disposable;
            // Every subscription created here is handed to disposeOnCleared, including repeated
            // ones from later loadOrderStatuses calls.
            viewModel.disposeOnCleared(disposables);
            Intrinsics.checkNotNullExpressionValue(disposable, "repository.observeOrderStatuses(connectionId)\n            .subscribeOn(ioScheduler)\n            .observeOn(mainThread)\n            .doOnSubscribe {\n                orderStatusesData.value = State.Loading()\n            }\n            .subscribe({\n                orderStatusesData.value = State.Success(it)\n            }, {\n                Timber.e(it)\n                orderStatusesData.value = State.Failure(it)\n            })\n            .also { disposeOnCleared(it) }");
            return disposable;
        }
        OrderStatusesObserver(ConnectionSettingsViewModel receiver) {
            super(0, receiver, ConnectionSettingsViewModel.class, "observeOrderStatuses", "observeOrderStatuses()Lio/reactivex/disposables/Disposable;", 0);
        }
    }
}
