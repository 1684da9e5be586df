package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel.ProductCategoriesSharedViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns each ConnectionSet into a CategorySelectAction, dispatches it through the shared view
 * model's getShopId() result and returns what dispatch returns.
 */
public final class ViewModelMapper2 implements ThrowingFunction {
    public final ProductCategoriesSharedViewModel viewModel;

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        ProductCategoriesSharedViewModel productCategoriesSharedViewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(productCategoriesSharedViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        return productCategoriesSharedViewModel.getShopId().map(new CategorySelectAction(connectionSet));
    }

    public ViewModelMapper2(ProductCategoriesSharedViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
