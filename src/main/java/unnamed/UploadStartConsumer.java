package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;

/**
 * Marks the upload of the picked file as running when it is subscribed.
 */
public final class UploadStartConsumer implements Consumer<Disposable> {
    public final ProductQuantitySettingsEditViewModel viewModel;

    public UploadStartConsumer(ProductQuantitySettingsEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable value) {
        viewModel.uploadState.setValue(new Result2.Loading<>());
    }
}
