/*
 * Consumer for refresh responses that, for each one, passes the order-picking view model's
 * connection-state LiveData to StringUtils2.postLoading.
 */
package unnamed;

import androidx.paging.PagedList;
import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public final class PickingRefreshCallback implements Consumer {
    public final OrderPickingViewModel this$0;

    public PickingRefreshCallback(OrderPickingViewModel orderPickingViewModel) {
        this.this$0 = orderPickingViewModel;
    }

    @Override
    public final void accept(Object it) {
        OrderPickingViewModel viewModel = this.this$0;
        Response response = (Response) it;
        PagedList.Config stateOptions = OrderPickingViewModel.stateOptions;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The response is never inspected, so every response, whatever its HTTP status, takes this
        // same path.
        StringUtils2.postLoading(null, null, 3, viewModel.getConnectionStateData());
    }
}
