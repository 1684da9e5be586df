/*
 * Turns each notification of the cart details stream into the view model's state LiveData. A value
 * becomes a success. An error is logged as a warning and becomes a failure. A completion
 * notification leaves the state as it is.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.melvirix.assistant.ui.abandonedCarts.details.AbandonedCartDetailsViewModel;
import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Posts each cart details value; a failure keeps the details shown so far unless the selection
 * moved to another connection.
 */
public final class CartNotificationConsumer implements Consumer<Notification<BundleWrapper<AbandonedCartDetails>>> {
    public final AbandonedCartDetailsViewModel viewModel;

    public CartNotificationConsumer(AbandonedCartDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Notification<BundleWrapper<AbandonedCartDetails>> notification) {
        MutableLiveData<Result2<BundleWrapper<AbandonedCartDetails>>> state = viewModel.getState();
        if (notification.isOnNext()) {
            state.setValue(new Result2.Success<>(notification.getValue()));
        } else if (notification.isOnError()) {
            Throwable error = notification.getError();
            Timber.w(error);
            // The previous data is carried into the failure only when wereParamsChanged is false
            // and a state already exists. For example, with wereParamsChanged true the failure
            // holds null data even if details were shown before.
            Result2<BundleWrapper<AbandonedCartDetails>> previous = state.getValue();
            state.setValue(new Result2.Failure<>(error, !viewModel.wereParamsChanged && previous != null ? previous.getData() : null));
        }
    }
}
