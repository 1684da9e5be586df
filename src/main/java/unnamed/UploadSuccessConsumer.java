package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.Triple;
import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;

/**
 * Hands the download the shop stored (its id, file name and mime type) to the upload state.
 */
public final class UploadSuccessConsumer implements Consumer<Triple<Long, String, String>> {
    public final ProductQuantitySettingsEditViewModel viewModel;

    public UploadSuccessConsumer(ProductQuantitySettingsEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Triple<Long, String, String> value) {
        viewModel.uploadState.setValue(new Result2.Success<>(value));
    }
}
