/*
 * Maps an emitted ConnectionSet to the view model's shop id lookup for that set. It then maps the
 * lookup's result with a ConnectionSetLongMapper built from the same set.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProductEditSetMapper implements ThrowingFunction {
    public final ProductEditViewModel viewModel;

    public ProductEditSetMapper(ProductEditViewModel productEditViewModel) {
        this.viewModel = productEditViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProductEditViewModel productEditViewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(productEditViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        return productEditViewModel.resolveShopId(connectionSet).map(new ConnectionSetLongMapper(connectionSet));
    }
}
