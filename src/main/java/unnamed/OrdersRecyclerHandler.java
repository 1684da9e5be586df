/*
 * A one-argument Kotlin lambda that, when called with a RecyclerView, starts the postponed enter
 * transition of the orders fragment's parent fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.orders.list.OrdersFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrdersRecyclerHandler extends Lambda<Unit> implements Function1<RecyclerView, Unit> {

  public OrdersRecyclerHandler(OrdersFragment ordersFragment) {
    // Arity 1 matches the Function1 interface.
    super(1);
    this.ordersFragment = ordersFragment;
  }

  @Override public Unit invoke(RecyclerView obj) {
    RecyclerView recyclerView = obj;
    // Throws if the RecyclerView is null. The argument is otherwise unused.
    Intrinsics.checkNotNullParameter(recyclerView, "it");
    Fragment fragment = ordersFragment.getParentFragment();
    // With no parent fragment the call does nothing and still returns Unit.
    if (fragment != null) {
      fragment.startPostponedEnterTransition();
    }
    return Unit.INSTANCE;
  }

  public final OrdersFragment ordersFragment;
}
