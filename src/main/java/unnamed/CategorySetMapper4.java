/*
 * Maps each emitted CategorySet to a category load: apply wraps the set in a CategorySetRequest
 * and returns whatever the view model's products repository gives back from loadCategories.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel.ProductCategoriesViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CategorySetMapper4 implements ThrowingFunction {
    public final ProductCategoriesViewModel viewModel;

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        ProductCategoriesViewModel productCategoriesViewModel = this.viewModel;
        CategorySet categorySet = (CategorySet) obj;
        // Both checks throw if the captured view model or the incoming set is null, before the
        // repository is called.
        Intrinsics.checkNotNullParameter(productCategoriesViewModel, "this$0");
        Intrinsics.checkNotNullParameter(categorySet, "set");
        return productCategoriesViewModel.getProductsRepository().loadCategories(new CategorySetRequest(categorySet));
    }

    public CategorySetMapper4(ProductCategoriesViewModel productCategoriesViewModel) {
        this.viewModel = productCategoriesViewModel;
    }
}
