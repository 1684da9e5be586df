package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.viewModel.ProductAttachedFileEditViewModel;

import io.reactivex.functions.Consumer;

/**
 * Posts the loaded size limit (the product's maximal upload size) to the edit view model's result holder.
 */
public final class ProductAttachedFileSuccessConsumer implements Consumer<BundleWrapper<Long>> {
    public final ProductAttachedFileEditViewModel viewModel;

    public ProductAttachedFileSuccessConsumer(ProductAttachedFileEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(BundleWrapper<Long> limit) {
        viewModel.getResultHolder().setValue(new Result2.Success<>(limit, null, 2));
    }
}
