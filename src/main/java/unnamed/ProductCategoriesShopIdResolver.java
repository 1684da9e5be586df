/*
 * Rx function that yields, as a Single, the shop id used by the product categories view model. If
 * viewModel.shopId is set, it is emitted directly. Otherwise the default shop is requested for the
 * connection in the set's first element and mapped through ShopCategoriesMapper.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel.ProductCategoriesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class ProductCategoriesShopIdResolver implements Function {

  public ProductCategoriesShopIdResolver(ProductCategoriesViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object apply(Object set) {
    ProductCategoriesViewModel viewModel = this.viewModel;
    ConnectionSet itemd = (ConnectionSet) set;
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    Intrinsics.checkNotNullParameter(itemd, "set");
    // shopId is read once per apply, so the choice between the two branches follows the view
    // model's value at that moment.
    Long shopId = viewModel.shopId;
    Single obj;
    if (shopId == null) {
      obj = viewModel.shopsRepository.getDefaultShop(((DbConnection) itemd.first).id).map(new ShopCategoriesMapper(viewModel));
    } else {
      Intrinsics.checkNotNull(shopId);
      obj = new SingleJust<>(shopId);
    }
    return obj;
  }

  public final ProductCategoriesViewModel viewModel;
}
