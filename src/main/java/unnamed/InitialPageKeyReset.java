package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

/**
 * Runs when the picking products of the orders have been reloaded: back on the main thread, the next
 * paged list starts again from page 1 (the view model's page number is the paging source's initial key).
 */
public final class InitialPageKeyReset implements Action {
    public final OrderPickingViewModel viewModel;

    public InitialPageKeyReset(OrderPickingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        OrderPickingViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        AppSchedulers.main.scheduleDirect(() -> viewModel.pageNumber = 1);
    }
}
