/*
 * Turns RxJava Notification events into states on the view model's paged LiveData. A value becomes
 * Result2.Success. An error is logged through Timber and becomes Result2.Failure. A completion
 * notification passes both checks and changes nothing.
 */
package unnamed;

import com.melvirix.assistant.ui.customers.details.CustomerDetailsViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class CustomerDetailsResultConsumer implements Consumer {
    public final CustomerDetailsViewModel viewModel;

    public CustomerDetailsResultConsumer(CustomerDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        CustomerDetailsViewModel viewModel = this.viewModel;
        Notification result = (Notification) obj;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        // setValue on MutableLiveData must run on the main thread, so this consumer has to be
        // subscribed on it.
        if (result.isOnNext()) {
            MutableLiveData pagedData = viewModel.getPagedData();
            Object value = result.getValue();
            BundleWrapper data = (BundleWrapper) value;
            // A notification whose value is null fails here with an exception, and nothing is
            // posted.
            Intrinsics.checkNotNull(data);

            pagedData.setValue(new Result2.Success(data, null, 2));
        } else if (result.isOnError()) {
            Throwable error = result.getError();
            Intrinsics.checkNotNull(error);

            Timber.e(error);
            MutableLiveData pagedData = viewModel.getPagedData();
            Result2 current;
            BundleWrapper previousData;
            // The data already shown is carried into the failure only while the view model's
            // initialized flag is false and a current value exists. Otherwise the failure has no
            // data.
            if (!viewModel.initialized && (current = (Result2) viewModel.getPagedData().getValue()) != null) {
                previousData = (BundleWrapper) current.getData();
            } else {
                previousData = null;
            }

            pagedData.setValue(new Result2.Failure(error, previousData, null, 4));
        }
    }
}
