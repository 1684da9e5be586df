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
        // Throws ClassCastException unless obj is a CategorySet whose first element is a
        // DbConnection.
        CategorySet categorySet = (CategorySet) obj;
        Intrinsics.checkNotNullParameter(dashboardOrderStatusSelectorPopupViewModel, "this$0");
        Intrinsics.checkNotNullParameter(categorySet, "validSet");
        return dashboardOrderStatusSelectorPopupViewModel.orderStatusesRepository.loadOrderStatuses(((DbConnection) categorySet.first).id).doOnResult(new PopupOrderStatusObserver(dashboardOrderStatusSelectorPopupViewModel)).map(OrderStatusesTransformer.INSTANCE).map(new SelectedStatusMapper(categorySet, dashboardOrderStatusSelectorPopupViewModel));
    }
}
