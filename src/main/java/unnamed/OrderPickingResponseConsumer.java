/*
 * Turns Notification events from a paged order-picking load into results on the view model's
 * loadResult LiveData. A value becomes a Success holding the new PagedList. An error is logged and
 * becomes a Failure that keeps the PagedList from the previous result, so data already loaded
 * stays available.
 */
package unnamed;

import io.reactivex.Notification;
import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class OrderPickingResponseConsumer implements Consumer {
    public final OrderPickingViewModel viewModel;

    @Override // unnamed.Consumer
    public final void accept(Object obj) {
        Notification response = (Notification) obj;
        OrderPickingViewModel viewModel = this.viewModel;
        PagedList.Config pagedListConfig = OrderPickingViewModel.stateOptions;
        // Checks the captured view model for null before it is used.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // A completion notification matches neither branch and leaves the result unchanged.
        if (response.isOnNext()) {
            MutableLiveData<Result2<PagedList<OrderPickingProduct>>> loadResult = viewModel.getLoadResult();
            Object value = response.getValue();
            // A next notification always carries a value, so a null here throws instead of posting
            // an empty Success.
            Intrinsics.checkNotNull(value);
            loadResult.setValue(new Result2.Success((PagedList) value, null, 2));
        } else if (response.isOnError()) {
            Throwable error = response.getError();
            Intrinsics.checkNotNull(error);
            Timber.e(error);
            MutableLiveData<Result2<PagedList<OrderPickingProduct>>> loadResult2 = viewModel.getLoadResult();
            PagedList pagedList = null;
            // Read before setValue replaces it. It is null when nothing has been posted yet, and
            // the Failure then carries no list.
            Result2 result2 = (Result2) viewModel.getLoadResult().getValue();
            if (result2 != null) {
                pagedList = (PagedList) result2.getData();
            }
            loadResult2.setValue(new Result2.Failure(error, pagedList, null, 4));
        }
    }

    public OrderPickingResponseConsumer(OrderPickingViewModel orderPickingViewModel) {
        this.viewModel = orderPickingViewModel;
    }
}
