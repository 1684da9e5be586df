package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Loads the order status rows of the popup: the selection starts from the current connection's stored
 * ids, then the connection's statuses are watched in the database and posted, each with its color and
 * whether it is selected, to the view model's orderStatusesData.
 */
public final class OrderStatusItemsLoader {
    private OrderStatusItemsLoader() {
    }

    public static MutableLiveData<Result2<List<OrderStatusAdapter3.OrderStatusItem>>> load(
            OrderStatusSelectorPopupViewModel viewModel) {
        MutableLiveData<Result2<List<OrderStatusAdapter3.OrderStatusItem>>> data = viewModel.observeOrderStatuses();
        Result2<List<OrderStatusAdapter3.OrderStatusItem>> previous = data.getValue();
        List<OrderStatusAdapter3.OrderStatusItem> previousItems = previous == null ? null : previous.getData();
        data.setValue(new Result2.Loading<>(previousItems));
        Disposable disposable = AppUtils.checkConnectionSingle(viewModel.connectionManager.getCurrentConnectionSet())
                .doOnSuccess(set -> viewModel.selectedIds = new LinkedHashSet<>(set.third.selectedOrderStatusesIds))
                .flatMapPublisher(set -> viewModel.orderStatusesRepository.observeOrderStatuses(set.first.id)
                        .map(statuses -> toItems(set, statuses, viewModel)))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(items -> data.setValue(new Result2.Success<>(items)),
                        error -> data.setValue(new Result2.Failure<>(error, previousItems)));
        viewModel.addDisposables(disposable);
        return data;
    }

    static List<OrderStatusAdapter3.OrderStatusItem> toItems(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, List<DbOrderStatus> statuses,
            OrderStatusSelectorPopupViewModel viewModel) {
        Map<Long, Integer> colors = set.second.getOrderStatusesColors();
        List<OrderStatusAdapter3.OrderStatusItem> items = new ArrayList<>(statuses.size());
        for (DbOrderStatus status : statuses) {
            items.add(new OrderStatusAdapter3.OrderStatusItem(status, colors.get(status.orderStatusId),
                    viewModel.selectedIds.contains(status.orderStatusId)));
        }
        return items;
    }
}
