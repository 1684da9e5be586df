/*
 * Maps each incoming ConnectionSet to a new OrderPagingSource for order picking. The source is
 * built from the view model's order ids and page number as they stand at the moment of that call.
 */
package unnamed;

import androidx.paging.PagedList;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class OrderPickingMapper implements ThrowingFunction {
    public final OrderPickingViewModel viewModel;

    public OrderPickingMapper(OrderPickingViewModel orderPickingViewModel) {
        this.viewModel = orderPickingViewModel;
    }

    @Override
    public final Object apply(Object it) {
        OrderPickingViewModel viewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet) it;
        PagedList.Config cachePolicy = OrderPickingViewModel.stateOptions;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Both checks throw before any source is built if the view model or the incoming set is
        // null.
        Intrinsics.checkNotNullParameter(connectionSet, "it");
        return new OrderPagingSource(connectionSet, viewModel.getOrderIds(), viewModel.pageNumber, null, null, 24);
    }
}
