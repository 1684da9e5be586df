/*
 * Feeds the outcome of an RxJava stream, materialized into Notifications, into the view model's
 * loading state. A value becomes a Success holding the Boolean, and an error is logged and becomes
 * a Failure holding the Throwable. A completion notification posts nothing.
 */
package unnamed;

import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import com.melvirix.assistant.ui.orders.details.tabs.products.OrderDetailsProductsViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class OrderProductsResultObserver implements Consumer {
    public final OrderDetailsProductsViewModel viewModel;

    public OrderProductsResultObserver(OrderDetailsProductsViewModel orderDetailsProductsViewModel) {
        this.viewModel = orderDetailsProductsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        OrderDetailsProductsViewModel viewModel = this.viewModel;
        Notification asyncResult2 = (Notification) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        if (asyncResult2.isOnNext()) {
            MutableLiveData<Result2<Boolean>> loadingState = viewModel.getLoadingState();
            Boolean data = (Boolean) asyncResult2.getValue();
            Intrinsics.checkNotNull(data);
            // postValue hands the update to the main thread, so this consumer may run on any
            // scheduler.
            loadingState.postValue(new Result2.Success<>(data, null, 2));
        } else if (asyncResult2.isOnError()) {
            Throwable throwable = asyncResult2.getError();
            // The error is logged before it is posted, so it appears in the log even when nothing
            // observes the state.
            Timber.e(throwable);
            MutableLiveData<Result2<Boolean>> loadingState2 = viewModel.getLoadingState();
            Throwable throwable2 = asyncResult2.getError();
            Intrinsics.checkNotNull(throwable2);
            loadingState2.postValue(new Result2.Failure<>(throwable2, null, null, 6));
        }
    }
}
