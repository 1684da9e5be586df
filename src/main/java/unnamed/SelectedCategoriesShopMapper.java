package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.selectedCategories.viewModel.SelectedProductCategoriesViewModel;
import com.melvirix.databaseSchema.entities.DbShop;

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
        tpc.e(viewModel, "this$0");
        tpc.e(shopHolder, "$dstr$shop");

        DbShop shop = (DbShop) shopHolder.value;
        tpc.c(shop);
        viewModel.shopId = shop.shopId;
        return shop.shopId;
    }
}
