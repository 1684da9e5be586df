/*
 * Swipe-to-refresh handler for the order-status selector popup. It starts an Rx chain that checks
 * the current connection set, fetches order statuses and stores them, working on the IO scheduler
 * and delivering on the main thread. The start, completion and error of that chain are reported
 * into a fresh MutableLiveData. The subscription is handed to the view model through
 * addDisposables. The popup then watches that LiveData with OrderStatusRefreshStateObserver, bound
 * to the fragment's view lifecycle.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopup;
import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopupViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

public final class OrderStatusRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OrderStatusSelectorPopup popup;

    @Override
    public final void onRefresh() {
        OrderStatusSelectorPopup popup = this.popup;
        OrderStatusSelectorPopupViewModel model = popup.getViewModel();
        Objects.requireNonNull(model);
        // A new LiveData is made for each refresh, so each refresh's observer sees only that
        // refresh's states.
        MutableLiveData results = new MutableLiveData<>();
        Disposable disposable = AppUtils.checkConnectionSingle(model.connectionManager.getCurrentConnectionSet())
                .flatMap(new OrderStatusFetchFunction(model)).flatMapCompletable(new OrderStatusMapFunction(model)).subscribeOn(SchedulerProvider.IO).observeOn(SchedulerProvider.MAIN_THREAD).doOnSubscribe(new ResultCompletionConsumer(results))
                .subscribe(new OrderStatusSaveCompleteAction(results), new OrderStatusSaveErrorConsumer(results));
        Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        disposables[0] = disposable;
        model.addDisposables(disposables);
        LifecycleOwner viewLifecycleOwner = popup.mainFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "mainFragment.viewLifecycleOwner");
        AppUtils.observeWithPrevious(results, viewLifecycleOwner, new OrderStatusRefreshStateObserver(popup));
    }

    public OrderStatusRefreshListener(OrderStatusSelectorPopup popup) {
        this.popup = popup;
    }
}
