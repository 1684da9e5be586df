/*
 * Maps a BundleWrapper holding a DbShop to that shop's id. As a side effect it records the id on
 * the product-categories view model.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel.ProductCategoriesSharedViewModel;
import com.melvirix.databaseSchema.entities.DbShop;
import kotlin.jvm.internal.Intrinsics;

public final class ShopCategoryMapper2 implements ThrowingFunction {
    public final ProductCategoriesSharedViewModel viewModel;

    public ShopCategoryMapper2(ProductCategoriesSharedViewModel productCategoriesSharedViewModel) {
        this.viewModel = productCategoriesSharedViewModel;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        ProductCategoriesSharedViewModel this$0 = this.viewModel;
        BundleWrapper dstr$shop = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(dstr$shop, "$dstr$shop");
        DbShop dbShop = (DbShop) dstr$shop.value;
        // A wrapper with no shop throws here, so the stream fails instead of storing a null id.
        Intrinsics.checkNotNull(dbShop);
        // The view model's shopId is set before the id is passed on, so later steps and the view
        // model see the same value.
        this$0.shopId = dbShop.shopId;
        return dbShop.shopId;
    }
}
