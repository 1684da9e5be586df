package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.main.selectors.orderStatus.OrderStatusSelectorViewModel;

import java.util.Set;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;

/**
 * Loads the order statuses the orders list is filtered by (the current connection's selected
 * order status ids) into the selector's live data: loading, then the ids or the error (no or
 * lost connection included).
 */
public final class OrderStatusSetObserver implements Function0<Disposable> {
    public final OrderStatusSelectorViewModel viewModel;

    public OrderStatusSetObserver(OrderStatusSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Disposable invoke() {
        MutableLiveData<Result2<Set<Long>>> data = viewModel.observeOrderStatusSet();
        return AppUtils.checkConnectionSingle(viewModel.connectionManager.getCurrentConnectionSet())
                .map(set -> set.third.selectedOrderStatusesIds)
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(d -> data.setValue(new Result2.Loading<>(data.getValue() == null ? null : data.getValue().getData())))
                .subscribe(ids -> data.setValue(new Result2.Success<>(ids)), error -> data.setValue(new Result2.Failure<>(error)));
    }
}
