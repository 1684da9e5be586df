package unnamed;

import com.melvirix.assistant.ui.orders.list.OldOrdersViewModel;

public final class OrdersRefreshMapper implements tfc {

    public final OldOrdersViewModel viewModel;

    public OrdersRefreshMapper(OldOrdersViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        OldOrdersViewModel viewModel = this.viewModel;
        ComponentResult result = (ComponentResult) obj;
        return viewModel.searchOrdersRepository.searchOrders(result);
    }
}
