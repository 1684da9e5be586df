/*
 * Maps a bundled shop into a pair of the captured connection set and that shop's id. Before
 * building the pair, it stores the same id on the edit view model, so the view model and the
 * downstream pair agree on which shop is being edited.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.viewModel.ProductEditBasicViewModel;
import com.melvirix.databaseSchema.entities.DbShop;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class BasicEditShopIdKeeper implements ThrowingFunction {
  public final ProductEditBasicViewModel viewModel;
  public final ConnectionSet set;
  @Override public final Object apply(Object p1) {
    ProductEditBasicViewModel viewModel = this.viewModel;
    ConnectionSet set = this.set;
    BundleWrapper destructured = (BundleWrapper)p1;
    Intrinsics.checkNotNullParameter(viewModel, "this$0");
    Intrinsics.checkNotNullParameter(set, "$set");
    Intrinsics.checkNotNullParameter(destructured, "$dstr$shop");
    DbShop shop = (DbShop)destructured.first;
    // The first element must be a DbShop. A null shop throws here, before the view model's shopId
    // is overwritten.
    Intrinsics.checkNotNull(shop);
    viewModel.shopId = shop.shopId;
    Long shopId = shop.shopId;
    return new Pair<>(set, shopId);
  }
  public BasicEditShopIdKeeper(ProductEditBasicViewModel viewModel, ConnectionSet set) {
    this.viewModel = viewModel;
    this.set = set;
  }
  }
