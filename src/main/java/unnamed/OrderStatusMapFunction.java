package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/** The orders status popup's pull to refresh: the fetched order statuses stored (the popup's rows follow them). */
public final class OrderStatusMapFunction implements Function<List<DbOrderStatus>, Completable> {
    public final OrderStatusSelectorPopupViewModel viewModel;

    public OrderStatusMapFunction(OrderStatusSelectorPopupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Completable apply(List<DbOrderStatus> orderStatuses) {
        return viewModel.orderStatusesRepository.insertOrderStatuses(orderStatuses);
    }
}
