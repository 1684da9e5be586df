package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.viewModel.ProductEditBasicViewModel;

import io.reactivex.Notification;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Puts each notification of the basic tab's load into its results: a value as a success, an error as a
 * failure that keeps the data shown so far.
 */
public final class ProductDataConsumer implements Consumer<Notification<BundleWrapper<ProductDefaults>>> {
    public final ProductEditBasicViewModel viewModel;

    public ProductDataConsumer(ProductEditBasicViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Notification<BundleWrapper<ProductDefaults>> notification) {
        if (notification.isOnNext()) {
            viewModel.getResultsLiveData().setValue(new Result2.Success<>(notification.getValue()));
        } else if (notification.isOnError()) {
            Throwable error = notification.getError();
            Timber.w(error);
            Result2<BundleWrapper<ProductDefaults>> previous = viewModel.getResultsLiveData().getValue();
            viewModel.getResultsLiveData().setValue(new Result2.Failure<>(error, previous == null ? null : previous.getData()));
        }
    }
}
