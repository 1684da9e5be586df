/*
 * Turns each RxJava Notification into a Result2 on the view model's paging LiveData. A non-null
 * value becomes Success, an error becomes Failure, and completion changes nothing.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.viewModel.ProductOptionsEditViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class ProductOptionsStateObserver implements Consumer {
    public final ProductOptionsEditViewModel viewModel;

    @Override
    public final void accept(Object o) {
        ProductOptionsEditViewModel viewModel = this.viewModel;
        Notification result = (Notification) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        if (result.isOnNext()) {
            BundleWrapper data = (BundleWrapper) result.getValue();
            // A null value is ignored, and the LiveData keeps its last state.
            if (data != null) {
                viewModel.getPagingData().setValue(new Result2.Success<>(data, null, 2));
            }
        } else if (result.isOnError()) {
            Throwable throwable = result.getError();
            Timber.e(throwable);
            MutableLiveData<Result2<BundleWrapper<ProductEditOptions>>> liveData = viewModel.getPagingData();
            Intrinsics.checkNotNull(throwable);
            // The previous state's data is carried into the Failure, so an error keeps what was
            // already loaded. With no previous state, the data is null.
            Result2<BundleWrapper<ProductEditOptions>> state = (Result2) viewModel.getPagingData().getValue();
            BundleWrapper data = state == null ? null : state.getData();
            // LiveData.setValue must run on the main thread, so this consumer must be called
            // there.
            liveData.setValue(new Result2.Failure<>(throwable, data, null, 4));
        }
    }

    public ProductOptionsStateObserver(ProductOptionsEditViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
