/*
 * RxJava mapping step that turns a validated connection set into the stream of order statuses for
 * the order-status popup view model. The popup's selection is applied from the same set.
 */
package unnamed;

import io.reactivex.functions.Function;
import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.jvm.internal.Intrinsics;

public final class OrderStatusSetMapper implements Function {

    public final DashboardOrderStatusSelectorPopupViewModel viewModel;

    public OrderStatusSetMapper(DashboardOrderStatusSelectorPopupViewModel dashboardOrderStatusSelectorPopupViewModel) {
        this.viewModel = dashboardOrderStatusSelectorPopupViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        DashboardOrderStatusSelectorPopupViewModel dashboardOrderStatusSelectorPopupViewModel = viewModel;
        // Throws ClassCastException unless obj is a ConnectionSet whose first element is a
        // DbConnection.
        ConnectionSet categorySet = (ConnectionSet) obj;
        // The view model and the set are checked for null only after the cast, and both checks
        // throw if either is null.
        Intrinsics.checkNotNullParameter(dashboardOrderStatusSelectorPopupViewModel, "this$0");
        Intrinsics.checkNotNullParameter(categorySet, "validSet");
        // The repository stream is keyed by the first connection's id. Each emission first reaches
        // PopupOrderStatusObserver as a side effect. OrderStatusesTransformer then converts it,
        // and SelectedStatusMapper combines the result with the set and the view model.
        return dashboardOrderStatusSelectorPopupViewModel.orderStatusesRepository.observeOrderStatuses(((DbConnection) categorySet.first).id).doOnNext(new PopupOrderStatusObserver(dashboardOrderStatusSelectorPopupViewModel)).map(OrderStatusesTransformer.INSTANCE).map(new SelectedStatusMapper(categorySet, dashboardOrderStatusSelectorPopupViewModel));
    }
}
