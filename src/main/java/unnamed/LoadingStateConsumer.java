package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopupViewModel;

import io.reactivex.functions.Consumer;

/** The dashboard status popup's rows start loading: they are Loading. */
public final class LoadingStateConsumer implements Consumer<Object> {
    public final DashboardOrderStatusSelectorPopupViewModel viewModel;

    public LoadingStateConsumer(DashboardOrderStatusSelectorPopupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object subscription) {
        StringUtils2.subscribeWithDefaults(null, null, 3, viewModel.observeOrderStatuses());
    }
}
