/*
 * When a thread status change completes, this ends the view model's refreshing state. It then
 * publishes the new status as a Success on the view model's threadStatus LiveData.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineViewModel;
import com.melvirix.databaseSchema.types.CustomerThreadStatus;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class ThreadStatusSuccess implements Action {
    public final OrderTimelineViewModel viewModel;
    public final CustomerThreadStatus status;

    public ThreadStatusSuccess(OrderTimelineViewModel orderTimelineViewModel, CustomerThreadStatus customerThreadStatus) {
        this.viewModel = orderTimelineViewModel;
        this.status = customerThreadStatus;
    }

    @Override
    public final void run() {
        OrderTimelineViewModel orderTimelineViewModel = this.viewModel;
        CustomerThreadStatus customerThreadStatus = this.status;
        Intrinsics.checkNotNullParameter(orderTimelineViewModel, "this$0");
        Intrinsics.checkNotNullParameter(customerThreadStatus, "$status");
        // This is cleared before the value is set, so observers reacting to the Success already
        // see refreshing off.
        orderTimelineViewModel.isRefreshing = false;
        // LiveData.setValue must be called on the main thread, so this action has to run there.
        orderTimelineViewModel.getThreadStatus().setValue(new Result2.Success<>(customerThreadStatus, null, 2));
    }
}
