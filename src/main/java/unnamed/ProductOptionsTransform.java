package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.viewModel.ProductOptionsEditViewModel;

/** Hands the options read for the screen's shop and language to the screen (its shown options) and passes them on. */
public final class ProductOptionsTransform implements ThrowingFunction<ProductEditOptions, ProductEditOptions> {
    public final ProductOptionsEditViewModel viewModel;

    public ProductOptionsTransform(ProductOptionsEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final ProductEditOptions apply(ProductEditOptions options) {
        viewModel.getPagingData().postValue(new Result2.Success<>(new BundleWrapper<>(options)));
        return options;
    }
}
