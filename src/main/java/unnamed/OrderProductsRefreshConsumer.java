/*
 * Marks the order's shop list as loading whenever any value arrives. The value itself is ignored,
 * and a fresh Loading result is posted to the view model's shops state.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.details.tabs.products.OrderDetailsProductsViewModel;
import io.reactivex.functions.Consumer;

public final class OrderProductsRefreshConsumer implements Consumer {
    public final OrderDetailsProductsViewModel viewModel;

    public OrderProductsRefreshConsumer(OrderDetailsProductsViewModel orderDetailsProductsViewModel) {
        this.viewModel = orderDetailsProductsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        OrderDetailsProductsViewModel viewModel = this.viewModel;
        viewModel.getShopsState().postValue(new Result2.Loading<>());
    }
}
