package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.DashboardOrderStatusSelectorViewModel;

import io.reactivex.functions.Consumer;

/** The dashboard's order status selector starts loading: its set is Loading. */
public final class DashboardOrderStatusSetLoadingConsumer implements Consumer<Object> {
    public final DashboardOrderStatusSelectorViewModel viewModel;

    public DashboardOrderStatusSetLoadingConsumer(DashboardOrderStatusSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object subscription) {
        StringUtils2.subscribeWithDefaults(null, null, 3, viewModel.observeOrderStatusSet());
    }
}
