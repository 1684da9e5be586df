package com.melvirix.assistant.ui.orders.picking.viewModel;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BaseViewModel;
import unnamed.ConnectionSelectionManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OrderPickingRepository;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.disposables.Disposable;
import unnamed.AppSchedulers;
import unnamed.AppUtils;
import unnamed.ErrorResultConsumer;
import unnamed.PickingResultRunnable;
import unnamed.Result2;
import unnamed.TakenQuantityFunction;

/**
 * Holds one item's product id, product attribute id and taken quantity, all 0 until assigned. It can only be
 * built after AppComponentHolder.component is set, or the constructor throws.
 */
public final class TakenQuantityViewModel extends BaseViewModel {
    public long productId;
    public long productAttributeId;
    public int takenQuantity;
    public final ConnectionSelectionManager connectionManager;
    public final OrderPickingRepository repository;

    public TakenQuantityViewModel() {
        AppComponent component = AppComponentHolder.component;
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
        OrderPickingRepository quantityRepository = (OrderPickingRepository) component1.getComponents().takenQuantityRepository.getValue();
        connectionManager = manager;
        repository = quantityRepository;
    }

    /**
     * Writes the taken quantity of the item for the current connection. The returned live data
     * gets a success when the row is written, or the failure.
     */
    public final LiveData<Result2<Object>> saveTakenQuantity() {
        MutableLiveData<Result2<Object>> result = new MutableLiveData<>();
        Disposable disposable = AppUtils.checkConnectionSingle(connectionManager.getCurrentConnectionSet()).flatMapCompletable(new TakenQuantityFunction(this)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).subscribe(new PickingResultRunnable(result), new ErrorResultConsumer(result));
        Disposable[] disposables = new Disposable[1];
        disposables[0] = disposable;
        disposeOnCleared(disposables);
        return result;
    }
}
