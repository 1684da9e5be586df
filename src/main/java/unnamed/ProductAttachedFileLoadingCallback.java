package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.edit.viewModel.ProductAttachedFileEditViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Posts the loading state to the edit view model's result holder when the size-limit load starts.
 */
public final class ProductAttachedFileLoadingCallback implements Consumer<Disposable> {
    public final ProductAttachedFileEditViewModel viewModel;

    public ProductAttachedFileLoadingCallback(ProductAttachedFileEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        viewModel.getResultHolder().setValue(new Result2.Loading<>());
    }
}
