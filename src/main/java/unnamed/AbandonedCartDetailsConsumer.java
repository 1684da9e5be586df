/*
 * Consumer that ignores the emitted value and passes the view model's state to
 * StringUtils2.postLoading, with two null arguments and the integer 3.
 */
package unnamed;

import com.melvirix.assistant.ui.abandonedCarts.details.AbandonedCartDetailsViewModel;
import io.reactivex.functions.Consumer;

public final class AbandonedCartDetailsConsumer implements Consumer {
   public final AbandonedCartDetailsViewModel viewModel;

   public AbandonedCartDetailsConsumer(AbandonedCartDetailsViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object value) {
      StringUtils2.postLoading(null, null, 3, this.viewModel.getState());
   }
}
