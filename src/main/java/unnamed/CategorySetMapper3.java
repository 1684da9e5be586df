/*
 * Wraps each incoming ConnectionSet in a ShopIdSetUpdate and applies it to the store of the
 * captured shared view model, returning whatever the store's update call produces.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel.ProductCategoriesSharedViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CategorySetMapper3 implements ThrowingFunction {
    public final ProductCategoriesSharedViewModel viewModel;

    public CategorySetMapper3(ProductCategoriesSharedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProductCategoriesSharedViewModel viewModel = this.viewModel;
        ConnectionSet set = (ConnectionSet) obj;
        // Both checks throw before the store is touched if the captured view model or the incoming
        // set is null.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(set, "set");
        return viewModel.getStore().update(new ShopIdSetUpdate(set));
    }
}
