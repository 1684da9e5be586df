/*
 * Error callback of an RxJava stream in the order timeline view model. It ends the refresh and
 * reports the error through the thread status live data.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.messaging.timeline.viewModel.OrderTimelineViewModel;
import com.melvirix.databaseSchema.types.CustomerThreadStatus;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ThreadStatusError implements Consumer {
    public final OrderTimelineViewModel viewModel;

    public ThreadStatusError(OrderTimelineViewModel orderTimelineViewModel) {
        this.viewModel = orderTimelineViewModel;
    }

    /**
     * Logs the error, clears isRefreshing and posts a Failure to the thread status, so observers
     * see the error instead of a pending refresh.
     */
    @Override
    public final void accept(Object t) {
        OrderTimelineViewModel orderTimelineViewModel = this.viewModel;
        // The Consumer is raw, so the error arrives as Object; any argument that is not a
        // Throwable makes this cast throw.
        Throwable th = (Throwable) t;
        Intrinsics.checkNotNullParameter(orderTimelineViewModel, "this$0");
        Timber.e(th);
        orderTimelineViewModel.isRefreshing = false;
        MutableLiveData<Result2<CustomerThreadStatus>> threadStatus = orderTimelineViewModel.getThreadStatus();
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        // setValue notifies observers at once and throws when it is called off the main thread, so
        // this consumer must run there.
        threadStatus.setValue(new Result2.Failure<>(th, null, null, 6));
    }
}
