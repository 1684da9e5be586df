/*
 * Mapping step used in a stream. For each incoming ConnectionSet, it returns the view model's shop
 * id source mapped through a ShopIdSetMapper built from that set, so the result depends on both
 * the set and the shop id.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.viewModel.AssignedProductCategoriesViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryUpdateMapper implements ThrowingFunction {
    public final AssignedProductCategoriesViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        AssignedProductCategoriesViewModel assignedProductCategoriesViewModel = this.viewModel;
        // The input must be a ConnectionSet. Any other type fails with ClassCastException, and a
        // null fails the not-null check below.
        ConnectionSet connectionSet = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(assignedProductCategoriesViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        return assignedProductCategoriesViewModel.getShopId().map(new ShopIdSetMapper(connectionSet));
    }

    public CategoryUpdateMapper(AssignedProductCategoriesViewModel assignedProductCategoriesViewModel) {
        this.viewModel = assignedProductCategoriesViewModel;
    }
}
