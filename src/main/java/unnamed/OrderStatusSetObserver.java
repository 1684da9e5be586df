package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.OrderStatusSelectorViewModel;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;

/**
 * Loads the order statuses the orders list is filtered by into the selector's live data: it follows the
 * selected connection set (a new set, new issues or a new selection load again), each valid set gives its
 * selected order status ids, an invalid one (no or lost connection) the error.
 */
public final class OrderStatusSetObserver implements Function0<Disposable> {
    public final OrderStatusSelectorViewModel viewModel;

    public OrderStatusSetObserver(OrderStatusSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Disposable invoke() {
        return viewModel.connectionManager.selectedSet
                .distinctUntilChanged(new ConnectionStateChangedPredicate(viewModel))
                .switchMap(SelectedOrderStatusesMapper.INSTANCE)
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new OrderStatusConsumer(viewModel))
                .subscribe(new OrderStatusResultObserver(viewModel), new OrderStatusSetErrorConsumer(viewModel));
    }
}
