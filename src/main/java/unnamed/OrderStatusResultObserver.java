package unnamed;

import io.reactivex.Notification;
import com.melvirix.assistant.ui.main.selectors.orderStatus.OrderStatusSelectorViewModel;

import java.util.Set;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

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
            MutableLiveData<Result2<Set<Long>>> holder = viewModel.getSelectedStatuses();
            Set set = (Set) result.getValue();
            Intrinsics.checkNotNull(set);
            holder.setValue(new Result2.Success<>(set, null, 2));
        } else if (result.isOnError()) {
            Throwable error = result.getError();
            Intrinsics.checkNotNull(error);
            Timber.e(error);
            MutableLiveData<Result2<Set<Long>>> holder = viewModel.getSelectedStatuses();
            Result2<Set<Long>> state;
            Set set;
            // Keep the previously loaded statuses unless the view model discards them on error
            if (!viewModel.selectionChanged && (state = (Result2) viewModel.getSelectedStatuses().getValue()) != null) {
                set = state.getData();
            } else {
                set = null;
            }
            // The Failure carries the last loaded set as its data. That data is null when
            // the selection changed or when nothing was loaded yet.
            holder.setValue(new Result2.Failure<>(error, set, null, 4));
        }
    }
}
