/*
 * Starts loading order details for a fragment. The view model's data source load becomes a Single,
 * is flat-mapped through OrderDetailsLoadMapper, runs on the io scheduler and is observed on main.
 * A fresh MutableLiveData per invoke receives the loading, success and error updates, and the
 * fragment observes it with OrderDetailsResultObserver.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.details.OrderDetailsFragment;
import com.melvirix.assistant.ui.orders.details.OrderDetailsViewModel;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.disposables.Disposable;

public final class OrderDetailsLoadAction extends Lambda implements Function0 {
    public final OrderDetailsFragment fragment;

    public OrderDetailsLoadAction(OrderDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        OrderDetailsViewModel model = fragment.getViewModel();
        Objects.requireNonNull(model);
        MutableLiveData state = new MutableLiveData<>();
        Disposable disposable = RxInterop.toSingle(model.dataSource.load())
                .flatMap(new OrderDetailsLoadMapper(model))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new LoadingStateAction(state))
                .subscribe(new SuccessStateConsumer(state), new ErrorStateConsumer(state));
        // The subscription is handed to the view model through addDisposables rather than kept
        // here.
        model.addDisposables(new Disposable[]{disposable});
        fragment.observeState(state, new OrderDetailsResultObserver(fragment));
        return Unit.INSTANCE;
    }
}
