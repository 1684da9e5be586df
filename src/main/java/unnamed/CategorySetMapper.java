/*
 * RxJava mapping step that turns each incoming ConnectionSet into the view model's shop id source,
 * mapped through a ShopIdUpdateMapper holding that set. The view model is fixed at construction
 * and read on each call, and both it and the set are null-checked before anything is built.
 */
package unnamed;

import io.reactivex.functions.Function;
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel.ProductCategoriesViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CategorySetMapper implements Function {
    public final ProductCategoriesViewModel viewModel;

    public CategorySetMapper(ProductCategoriesViewModel productCategoriesViewModel) {
        this.viewModel = productCategoriesViewModel;
    }

    @Override // unnamed.ValueMapper
    public final Object apply(Object obj) {
        ProductCategoriesViewModel productCategoriesViewModel = this.viewModel;
        // Upstream items must be ConnectionSet instances; anything else fails here with
        // ClassCastException.
        ConnectionSet connectionSet = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(productCategoriesViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "set");
        // A new ShopIdUpdateMapper is built for every set, so each mapped stream carries the set
        // that produced it.
        return productCategoriesViewModel.getShopId().map(new ShopIdUpdateMapper(connectionSet));
    }
}
