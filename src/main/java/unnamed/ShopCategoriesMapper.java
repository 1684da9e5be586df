/*
 * Maps a wrapper around a DbShop to that shop's id, storing the id on the view model as a side
 * effect.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel.ProductCategoriesViewModel;
import com.melvirix.databaseSchema.entities.DbShop;
import kotlin.jvm.internal.Intrinsics;

public final class ShopCategoriesMapper implements ThrowingFunction {
  public final ProductCategoriesViewModel viewModel;

  public ShopCategoriesMapper(ProductCategoriesViewModel viewModel) {
    this.viewModel = viewModel;
  }
  
  @Override
  public final Object apply(Object o) {
    ProductCategoriesViewModel viewModel = this.viewModel;
    BundleWrapper wrapper = (BundleWrapper) o;
    Intrinsics.checkParameterIsNotNull(viewModel, "this$0");
    Intrinsics.checkParameterIsNotNull(wrapper, "$dstr$shop");
    DbShop dbShop = (DbShop) wrapper.value;
    // A wrapper without a shop throws here, which fails the stream.
    Intrinsics.checkNotNull(dbShop);
    // The id is stored before it is returned, so viewModel.shopId is already set when downstream
    // receives the value.
    viewModel.shopId = dbShop.shopId;
    return dbShop.shopId;
  }
}
