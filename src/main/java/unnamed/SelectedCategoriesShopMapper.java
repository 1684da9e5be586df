/*
 * Unwraps the DbShop held in a BundleWrapper, records its shopId on the view model and returns
 * that id to the next stage.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.selectedCategories.viewModel.SelectedProductCategoriesViewModel;
import com.melvirix.databaseSchema.entities.DbShop;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedCategoriesShopMapper implements ThrowingFunction {
    public final SelectedProductCategoriesViewModel viewModel;

    public SelectedCategoriesShopMapper(
            SelectedProductCategoriesViewModel selectedProductCategoriesViewModel) {
        this.viewModel =
                selectedProductCategoriesViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        SelectedProductCategoriesViewModel viewModel = this.viewModel;
        BundleWrapper shopHolder = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(shopHolder, "$dstr$shop");

        DbShop shop = (DbShop) shopHolder.value;
        // A wrapper holding null throws here, so the view model's shopId is never set from an
        // empty wrapper.
        Intrinsics.checkNotNull(shop);
        // Set before returning, so the view model already has the new id before any downstream
        // stage sees the value.
        viewModel.shopId = shop.shopId;
        return shop.shopId;
    }
}
