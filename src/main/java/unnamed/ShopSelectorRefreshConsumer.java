/*
 * RxJava Consumer bound to the shop selector popup's view model. Each value it receives is cast to
 * a Subscription. It then passes the view model's shop items to StringUtils2.invokeWithDefaults
 * with two null arguments and 3.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.shop.popup.ShopSelectorPopupViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import retrofit2.Response;
import org.reactivestreams.Subscription;

public final class ShopSelectorRefreshConsumer implements Consumer {
   public final ShopSelectorPopupViewModel viewModel;

   public ShopSelectorRefreshConsumer(ShopSelectorPopupViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object value) {
      ShopSelectorPopupViewModel viewModel = this.viewModel;
      Subscription response = (Subscription) value;
      // Throws before touching the items if the captured view model is null.
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      // Runs on subscription: the items are posted as loading.
      StringUtils2.invokeWithDefaults(null, null, 3, viewModel.getShopItems());
   }
}
