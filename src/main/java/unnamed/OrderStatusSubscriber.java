/*
 * A Consumer that, for each ConnectionSet it receives, copies the state's selected dashboard order
 * status ids into the popup view model's selectedIds. toMutableSet builds a new set, so later
 * changes to selectedIds do not alter the set held by the connection state.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class OrderStatusSubscriber implements Consumer {
    public final DashboardOrderStatusSelectorPopupViewModel viewModel;

    public OrderStatusSubscriber(DashboardOrderStatusSelectorPopupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        DashboardOrderStatusSelectorPopupViewModel viewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet) obj;
        Intrinsics.checkParameterIsNotNull(viewModel, "this$0");
        viewModel.selectedIds = CollectionsKt.toMutableSet(((DbConnectionState) connectionSet.state).selectedDashboardOrderStatusesIds);
    }
}
