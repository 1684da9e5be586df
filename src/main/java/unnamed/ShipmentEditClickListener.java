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
        Disposable disposable = fb0.n(model.repository.load())
                .g(new ShipmentSaveFunction(model))
                .r(AppSchedulers.io)
                .l(AppSchedulers.ui)
                .k(new ShipmentLoadingAction(result))
                .p(new ShipmentSuccessAction(result), new ShipmentErrorAction(result));
        Disposable[] disposables = new Disposable[1];
        disposables[0] = disposable;
        model.addDisposables(disposables);
        owner.observeResult(result, new ShipmentResultObserver(owner));
    }

    public ShipmentEditClickListener(OrderDetailsEditShipmentFragment owner) {
        this.owner = owner;
    }
}
