package unnamed;

import io.reactivex.Notification;
import com.melvirix.assistant.ui.main.selectors.orderStatus.OrderStatusSelectorViewModel;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class OrderStatusResultObserver implements Consumer {
    public final OrderStatusSelectorViewModel viewModel;

    public OrderStatusResultObserver(OrderStatusSelectorViewModel orderStatusSelectorViewModel) {
        this.viewModel = orderStatusSelectorViewModel;
    }

    @Override
    public final void accept(Object obj) {
        OrderStatusSelectorViewModel viewModel = this.viewModel;
        Notification result = (Notification) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        if (result.isOnNext()) {
            ValueHolder<ResourceState<Set<Long>>> holder = viewModel.getSelectedStatuses();
            Set set = (Set) result.getValue();
            Intrinsics.checkNotNull(set);
            holder.setValue(new ResourceState.Success<>(set, null, 2));
        } else if (result.isOnError()) {
            Throwable error = result.getError();
            Intrinsics.checkNotNull(error);
            AppLogger.tree.error(error);
            ValueHolder<ResourceState<Set<Long>>> holder = viewModel.getSelectedStatuses();
            ResourceState<Set<Long>> state;
            Set set;
            // Keep the previously loaded statuses unless the view model discards them on error
            if (!viewModel.discardOnError && (state = (ResourceState) viewModel.getSelectedStatuses().getValue()) != null) {
                set = state.getData();
            } else {
                set = null;
            }
            // The Failure carries the last loaded set as its data. That data is null when
            // discardOnError is set or when nothing was loaded yet.
            holder.setValue(new ResourceState.Failure<>(error, set, null, 4));
        }
    }
}
