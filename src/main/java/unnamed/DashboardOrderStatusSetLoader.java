package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.DashboardOrderStatusSelectorViewModel;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;

/**
 * Loads the order statuses the dashboard counts into the selector's live data: it follows the selected
 * connection set (a connection chosen later, new issues or a new selection saved by the popup load again),
 * each valid set gives its selected dashboard order status ids, an invalid one (no or lost connection) the
 * error.
 */
public final class DashboardOrderStatusSetLoader implements Function0<Disposable> {
    public final DashboardOrderStatusSelectorViewModel viewModel;

    public DashboardOrderStatusSetLoader(DashboardOrderStatusSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Disposable invoke() {
        return viewModel.connectionManager.selectedSet
                .distinctUntilChanged(new DashboardStatusSelectorComparator(viewModel))
                .switchMap(SelectedDashboardOrderStatusesMapper.INSTANCE)
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new DashboardOrderStatusSetLoadingConsumer(viewModel))
                .subscribe(new OrderStatusLoadObserver(viewModel), new DashboardOrderStatusSetErrorConsumer(viewModel));
    }
}
