/*
 * Compares two consecutive picking-screen states as an RxJava BiPredicate, where true means the
 * states count as equal. Each state is a BundleWrapper whose value is a ConnectionSet. test asks
 * the view model's areSameEnough and stores the inverse in hasConnectionChanged. It returns true
 * only when the sets match and sameSort also holds.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;
import androidx.paging.PagedList;

public final class PickingChangeComparator implements BiPredicate {

    public final OrderPickingViewModel viewModel;

    public PickingChangeComparator(OrderPickingViewModel model) {
        viewModel = model;
    }

    @Override
    public final boolean test(Object previousState, Object currentState) {
        OrderPickingViewModel viewModel = this.viewModel;
        BundleWrapper previous = (BundleWrapper) previousState;
        BundleWrapper current = (BundleWrapper) currentState;
        PagedList.Config stateOptions = OrderPickingViewModel.stateOptions;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(previous, "$dstr$previous");
        Intrinsics.checkNotNullParameter(current, "$dstr$current");
        boolean matches = viewModel.areSameEnough((ConnectionSet) previous.value, (ConnectionSet) current.value);
        // Written on every comparison, so the flag reflects the latest pair even when the sort
        // check below decides the result.
        viewModel.hasConnectionChanged = !matches;
        return matches && sameSort((ConnectionSet) previous.value, (ConnectionSet) current.value);
    }

    /**
     * A new picking sort (type or direction) of the same connection's state also passes, so the screen shows its
     * icon and lists the products again in the new order (OrderPickingFragment.processState).
     */
    static boolean sameSort(ConnectionSet previous, ConnectionSet current) {
        DbConnectionState before = previous == null ? null : (DbConnectionState) previous.third;
        DbConnectionState after = current == null ? null : (DbConnectionState) current.third;
        // A null set or state on either side counts as the same sort. Otherwise type and direction
        // must both match, so a change of direction alone gives false, and test then gives false.
        return before == null || after == null || (before.orderPickingSortType == after.orderPickingSortType
                && before.orderPickingSortDirection == after.orderPickingSortDirection);
    }
}
