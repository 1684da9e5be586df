package unnamed;

import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;
import androidx.paging.PagedList;

public final class PickingChangeComparator implements BiPredicate {

    public final OrderPickingViewModel viewModel;

    public PickingChangeComparator(OrderPickingViewModel model) {
        viewModel = model;
    }

    /**
     * Treats two states as equal when their connection sets are close enough, and stores the
     * inverse in hasConnectionChanged.
     */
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
        // Every comparison overwrites the flag, so it reflects only the latest pair.
        viewModel.hasConnectionChanged = !matches;
        return matches;
    }
}
