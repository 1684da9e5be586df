/*
 * Consumer that, for each value it receives, dispatches through the string utility helper into the
 * product details view model's connections state.
 */
package unnamed;

import com.melvirix.assistant.ui.products.details.ProductDetailsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public final class ProductDetailsConnectionsLoadingConsumer implements Consumer {
   public final ProductDetailsViewModel viewModel;

   public ProductDetailsConnectionsLoadingConsumer(ProductDetailsViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object value) {
      ProductDetailsViewModel viewModel = this.viewModel;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      // The received value is never read, so only the arrival of an item triggers this dispatch,
      // whatever its type.
      StringUtils2.dispatch$default(null, null, 3, viewModel.getConnectionsState());
   }
}
