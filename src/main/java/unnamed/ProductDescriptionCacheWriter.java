package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.description.viewModel.ProductEditDescriptionViewModel;

import io.reactivex.functions.Action;

/**
 * Runs when the description load completes: the loaded text of the current shop and language
 * becomes the baseline of the change check and is handed to the screen (an absent entry is an
 * empty description).
 */
public final class ProductDescriptionCacheWriter implements Action {
    public final ProductEditDescriptionViewModel viewModel;

    public ProductDescriptionCacheWriter(ProductEditDescriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        String description = viewModel.findDescription();
        viewModel.originalDescription = description;
        viewModel.getLiveData().postValue(new Result2.Success<>(new BundleWrapper<>(description == null ? "" : description), null, 2));
    }
}
