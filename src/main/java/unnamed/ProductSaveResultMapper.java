package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;

import io.reactivex.functions.Function;

/**
 * Ends the editor's save chain: the saved product leaves nothing unsaved in the view model, and the
 * id of the saved product is what the save result carries.
 */
public final class ProductSaveResultMapper implements Function<Long, Object> {
    public final ProductEditViewModel viewModel;

    public ProductSaveResultMapper(ProductEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Long productId) {
        viewModel.isDirty = false;
        return productId;
    }
}
