/*
 * Click handler that starts a shipment update for the fragment's view model. It checks the current
 * connection set, runs ShipmentUpdateMapper on the io scheduler and delivers results on main. The
 * new MutableLiveData is fed by ResultAcceptor on subscribe, NotifyResultRunnable on completion
 * and ErrorResultConsumer on error. The fragment's view lifecycle observes it through
 * TrackingStateConsumer. Each click creates its own LiveData, observer and subscription.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.orders.details.tabs.tracking.OrderDetailsEditShipmentViewModel;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

public final class ShipmentEditClickListener implements View.OnClickListener {
    public final OrderDetailsEditShipmentFragment owner;

    @Override
    public final void onClick(View it) {
        OrderDetailsEditShipmentFragment owner = this.owner;
        OrderDetailsEditShipmentViewModel model = owner.getViewModel();
        MutableLiveData result = new MutableLiveData<>();
        Disposable disposable = AppUtils.checkConnectionSingle(model.connectionManager.getCurrentConnectionSet())
                .flatMapCompletable(new ShipmentUpdateMapper(model))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new ResultAcceptor(result))
                .subscribe(new NotifyResultRunnable(result), new ErrorResultConsumer(result));
        Disposable[] disposables = new Disposable[1];
        disposables[0] = disposable;
        // The subscription is handed to the view model's addDisposables rather than kept here.
        model.addDisposables(disposables);
        result.observe(owner.getViewLifecycleOwner(), new LatestValueObserver<>(new TrackingStateConsumer(owner)));
    }

    public ShipmentEditClickListener(OrderDetailsEditShipmentFragment owner) {
        this.owner = owner;
    }
}
