/*
 * Zero-argument function that returns the current scroll state from an orders fragment's paging
 * manager. It throws an uninitialized-property exception when the manager has not been set yet.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.list.OrdersFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrdersPagingLambda extends Lambda implements Function0 {
 
   public final OrdersFragment fragment;
 
   @Override
   public Object invoke() {
      PagingManager<OrdersFragment, OrderListItem> loadRequest = fragment.pagingManager;
      if (loadRequest != null) {
         return loadRequest.getScrollState();
      }
      Intrinsics.throwUninitializedPropertyAccessException("pagingManager");
      // Not reached, because the call above always throws; this throw only ends the method in a
      // way that needs no return value.
      throw null;
   }
 
   public OrdersPagingLambda(OrdersFragment ordersFragment) {
      super(0);
      this.fragment = ordersFragment;
   }
}
