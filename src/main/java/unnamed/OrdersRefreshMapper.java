package unnamed;

import com.melvirix.assistant.ui.orders.list.OrdersViewModel;
import io.reactivex.functions.Function;

/**
 * Rx function that passes the incoming pair to the view model's search orders repository, which
 * inserts orders with totals, and returns the repository's result.
 */
public final class OrdersRefreshMapper implements Function {

    public final OrdersViewModel viewModel;

    public OrdersRefreshMapper(OrdersViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        OrdersViewModel viewModel = this.viewModel;
        kotlin.Pair result = (kotlin.Pair) obj;
        return viewModel.searchOrdersRepository.insertOrdersWithTotals(result);
    }
}
