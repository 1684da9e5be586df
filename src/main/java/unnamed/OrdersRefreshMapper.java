package unnamed;

import com.melvirix.assistant.ui.orders.list.OldOrdersViewModel;
import io.reactivex.functions.Function;

public final class OrdersRefreshMapper implements Function {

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
