/*
 * Turns a result into a Single that first clears stored data for the view model's product. It runs
 * a ProductCombinationDeleteQuery, built from the connection id and product id, through the
 * repository's database mediator. Only after that completes does it emit the connection set paired
 * with the result.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.viewModel.ProductCombinationsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCombinationsMapper implements ThrowingFunction {
   public ProductCombinationsMapper(
         ProductCombinationsViewModel viewModel, ConnectionSet set) {
      this.viewModel = viewModel;
      this.set = set;
   }

   @Override
   public final Object apply(Object value) {
      ProductCombinationsViewModel viewModel = this.viewModel;
      ConnectionSet set = this.set;
      ComponentResult result = (ComponentResult)value;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Intrinsics.checkNotNullParameter(set, "$set");
      Intrinsics.checkNotNullParameter(result, "it");
      ProductCombinationsRepository repository = viewModel.repository;
      // The connection id comes from the set's first element, which must be a DbConnection.
      String connectionId = ((DbConnection)set.first).id;
      long productId = viewModel.productId;
      Intrinsics.checkNotNullParameter(connectionId, "connectionId");
      // If the delete fails, its error ends the Single and the pair is never emitted; on success,
      // the pair is emitted unchanged.
      return repository.databaseMediator.modify(new ProductCombinationDeleteQuery(connectionId, productId)).toSingleDefault(new Pair<>(set, result));
   }

   public final ProductCombinationsViewModel viewModel;
   public final ConnectionSet set;
}
