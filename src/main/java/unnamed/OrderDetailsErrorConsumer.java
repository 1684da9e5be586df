/*
 * Rx error consumer for order details: it logs the throwable at debug level, then wraps it in a
 * Failure result and stores that in the view model's details LiveData so observers react to the
 * error.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.details.OrderDetailsViewModel;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class OrderDetailsErrorConsumer implements Consumer {
    public final OrderDetailsViewModel viewModel;

    public OrderDetailsErrorConsumer(OrderDetailsViewModel orderDetailsViewModel) {
        this.viewModel = orderDetailsViewModel;
    }

    @Override
    public final void accept(Object o) {
        Throwable th2 = (Throwable) o;
        Timber.d(th2);
        MutableLiveData<Result2<BundleWrapper<OrderDetails>>> details = this.viewModel.getDetails();
        // LiveData.setValue must run on the main thread, so the stream feeding this consumer has
        // to deliver errors there.
        details.setValue(new Result2.Failure<>(th2, null, null, 6));
    }
}
