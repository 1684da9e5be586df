/*
 * Receives the current list of order statuses and prunes the popup view model's selected ids in
 * place, so only ids still present in the list stay selected.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class PopupOrderStatusObserver implements Consumer {
    public final DashboardOrderStatusSelectorPopupViewModel viewModel;

    public PopupOrderStatusObserver(DashboardOrderStatusSelectorPopupViewModel dashboardOrderStatusSelectorPopupViewModel) {
        this.viewModel = dashboardOrderStatusSelectorPopupViewModel;
    }

    @Override
    public final void accept(Object obj) {
        DashboardOrderStatusSelectorPopupViewModel viewModel = this.viewModel;
        Iterable statuses = (List) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Set set = viewModel.selectedIds;
        Intrinsics.checkNotNullExpressionValue(statuses, "it");
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(statuses, 10));
        for (Object item : statuses) {
            DbOrderStatus status = (DbOrderStatus) item;
            Long l = Long.valueOf(status.orderStatusId);
            ids.add(l);
        }
        // minus gives the selected ids that are absent from the list, and removing them leaves the
        // intersection: selected {1, 2, 5} with statuses 1, 5 and 7 gives minus {2}, leaving {1,
        // 5}; ids that are in the list but not selected are not added.
        set.removeAll(SetsKt.minus(set, ids));
    }
}
