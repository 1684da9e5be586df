package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.functions.Consumer;

/**
 * After the connection's statuses load, the orders status popup's selection drops the ids of statuses
 * that are gone, so it never holds a status the shop no longer has.
 */
public final class StatusFetchFunction implements Consumer<List<DbOrderStatus>> {
    public final OrderStatusSelectorPopupViewModel viewModel;

    public StatusFetchFunction(OrderStatusSelectorPopupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List<DbOrderStatus> orderStatuses) {
        Set<Long> ids = new HashSet<>();
        for (DbOrderStatus status : orderStatuses) {
            ids.add(status.orderStatusId);
        }
        viewModel.selectedIds.retainAll(ids);
    }
}
