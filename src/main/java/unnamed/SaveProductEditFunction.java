package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Stores the product loaded by LoadProductEditFunction in the database, which the editor observes.
 */
public final class SaveProductEditFunction implements Function<Object, Completable> {
    public final ProductEditViewModel model;

    public SaveProductEditFunction(ProductEditViewModel model) {
        this.model = model;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Completable apply(Object product) {
        return model.repository.saveProductEdit((ConnectionStateHolder) product);
    }
}
