/*
 * An Rx Consumer that publishes each received list of shop selector items as a Success result on
 * the view model's shopItems LiveData.
 */
package unnamed;

import com.melvirix.assistant.ui.common.shopSelectorDialog.adapter.ShopSelectorItemsAdapter;
import com.melvirix.assistant.ui.common.shopSelectorDialog.viewModel.ShopSelectorViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ShopItemsConsumer implements io.reactivex.functions.Consumer {
  public final ShopSelectorViewModel viewModel;

  public ShopItemsConsumer(ShopSelectorViewModel viewModel) { this.viewModel = viewModel; }

  @Override
  public final void accept(Object obj) {
    ShopSelectorViewModel model = this.viewModel;
    // Unchecked cast; an argument that is not a List throws ClassCastException.
    List items = (List)obj;
    Intrinsics.checkNotNullParameter(model, "this$0");
    MutableLiveData<Result2<List<ShopSelectorItemsAdapter.Item>>> shopItems = model.getShopItems();
    // A null list fails here with NullPointerException, so the LiveData is left unchanged.
    Intrinsics.checkNotNullExpressionValue(items, "it");
    // The list is wrapped as given, with a null second argument and the flag 2.
    shopItems.setValue(new Result2.Success<>(items, null, 2));
  }
}
