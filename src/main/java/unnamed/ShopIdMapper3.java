package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.viewModel.ProductEditBasicViewModel;
import com.melvirix.databaseSchema.entities.DbShop;

public final class ShopIdMapper3 implements ThrowingFunction {
  public final ProductEditBasicViewModel viewModel;
  public final ConnectionSet set;
  @Override public final Object apply(Object p1) {
    ProductEditBasicViewModel viewModel = this.viewModel;
    ConnectionSet set = this.set;
    BundleWrapper destructured = (BundleWrapper)p1;
    NullChecks.checkNotNullParameter(viewModel, "this$0");
    NullChecks.checkNotNullParameter(set, "$set");
    NullChecks.checkNotNullParameter(destructured, "$dstr$shop");
    // A null shop fails the check below. A missing shop ends the chain with an exception.
    DbShop shop = (DbShop)destructured.first;
    NullChecks.checkNotNull(shop);
    // Side effect: the view model keeps the shop id before the (set, id) pair is passed on.
    viewModel.shopId = shop.id;
    Long shopId = shop.id;
    return new Pair2<>(set, shopId);
  }
  public ShopIdMapper3(ProductEditBasicViewModel viewModel, ConnectionSet set) {
    this.viewModel = viewModel;
    this.set = set;
  }
  }
