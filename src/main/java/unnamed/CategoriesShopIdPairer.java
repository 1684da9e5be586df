/*
 * For each connection set, returns the view model's shop id stream mapped through a
 * ShopIdSetUpdate that holds that set. Later steps can then receive the set together with the
 * shop.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel.ProductCategoriesSharedViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs each ConnectionSet with the shared view model's shop id (getShopId() mapped through
 * ShopIdSetUpdate).
 */
public final class CategoriesShopIdPairer implements ThrowingFunction {
    public final ProductCategoriesSharedViewModel viewModel;

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        ProductCategoriesSharedViewModel productCategoriesSharedViewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(productCategoriesSharedViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        // getShopId() is called again on every apply, so each new set starts from the view model's
        // shop id stream as it is at that moment.
        return productCategoriesSharedViewModel.getShopId().map(new ShopIdSetUpdate(connectionSet));
    }

    public CategoriesShopIdPairer(ProductCategoriesSharedViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
