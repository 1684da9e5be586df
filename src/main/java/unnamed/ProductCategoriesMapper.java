/*
 * Turns a ConnectionSet into the view model's shop id source mapped through an
 * AssignedCategoriesMapper for that set.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.viewModel.AssignedProductCategoriesViewModel;

public final class ProductCategoriesMapper implements ThrowingFunction {
    public final AssignedProductCategoriesViewModel viewModel;

    public ProductCategoriesMapper(AssignedProductCategoriesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public Object apply(@NonNull Object o) {
        // The input is cast to ConnectionSet, so any other type throws ClassCastException.
        return viewModel.getShopIdSource().map(new AssignedCategoriesMapper((ConnectionSet) o));
    }
}
