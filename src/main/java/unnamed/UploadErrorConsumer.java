/*
 * Error handler for an RxJava upload chain: each error is logged at warning level, then published
 * as a Failure on the view model's upload state.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;
import timber.log.Timber;

/**
 * Logs the failed upload and hands the error to the upload state.
 */
public final class UploadErrorConsumer implements Consumer<Throwable> {
    public final ProductQuantitySettingsEditViewModel viewModel;

    public UploadErrorConsumer(ProductQuantitySettingsEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable value) {
        Timber.w(value);
        viewModel.uploadState.setValue(new Result2.Failure<>(value));
    }
}
