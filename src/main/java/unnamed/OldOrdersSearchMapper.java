package unnamed;

import com.melvirix.assistant.ui.orders.list.OrdersViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Before a search's first page is saved, drops the stored orders of that page, then passes the result on.
 */
public final class OldOrdersSearchMapper implements ThrowingFunction {
   public OldOrdersSearchMapper(
         OrdersViewModel viewModel, ConnectionSet set, String searchQuery, int limit) {
      this.viewModel = viewModel;
      this.set = set;
      this.searchQuery = searchQuery;
      this.limit = limit;
   }

   @Override
   public final Object apply(Object value) {
      OrdersViewModel viewModel = this.viewModel;
      ConnectionSet set = this.set;
      String searchQuery = this.searchQuery;
      int limit = this.limit;
      kotlin.Pair result = (kotlin.Pair)value;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Intrinsics.checkNotNullParameter(set, "$set");
      Intrinsics.checkNotNullParameter(searchQuery, "$searchQuery");
      Intrinsics.checkNotNullParameter(result, "it");
      // The dropped page always starts at offset 0. Once it completes, the incoming result is emitted
      // unchanged as the single's value.
      return viewModel.searchOrdersRepository.deleteOrders(set, searchQuery, limit, 0).toSingleDefault(result);
   }

   public final OrdersViewModel viewModel;
   public final ConnectionSet set;
   public final String searchQuery;
   public final int limit;
}
