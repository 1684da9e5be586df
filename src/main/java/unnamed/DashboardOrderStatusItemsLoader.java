package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Loads the order status rows of the dashboard popup: the selection starts from the current
 * connection's stored dashboard ids, then the connection's statuses are watched in the database and
 * posted, sorted by name, each with its color and whether it is selected, to the view model's
 * orderStatusesData.
 */
public final class DashboardOrderStatusItemsLoader {
    private DashboardOrderStatusItemsLoader() {
    }

    public static MutableLiveData<Result2<List<OrderStatusAdapter3.OrderStatusItem>>> load(
            DashboardOrderStatusSelectorPopupViewModel viewModel) {
        MutableLiveData<Result2<List<OrderStatusAdapter3.OrderStatusItem>>> data = viewModel.observeOrderStatuses();
        Result2<List<OrderStatusAdapter3.OrderStatusItem>> previous = data.getValue();
        List<OrderStatusAdapter3.OrderStatusItem> previousItems = previous == null ? null : previous.getData();
        data.setValue(new Result2.Loading<>(previousItems));
        Disposable disposable = AppUtils.checkConnectionSingle(viewModel.connectionManager.getCurrentConnectionSet())
                .doOnSuccess(set -> viewModel.selectedIds = new LinkedHashSet<>(set.third.selectedDashboardOrderStatusesIds))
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
            DashboardOrderStatusSelectorPopupViewModel viewModel) {
        List<DbOrderStatus> sorted = new ArrayList<>(statuses);
        Collections.sort(sorted, (a, b) -> String.valueOf(a.name).compareTo(String.valueOf(b.name)));
        Map<Long, Integer> colors = set.second.getOrderStatusesColors();
        List<OrderStatusAdapter3.OrderStatusItem> items = new ArrayList<>(sorted.size());
        for (DbOrderStatus status : sorted) {
            items.add(new OrderStatusAdapter3.OrderStatusItem(status, colors.get(status.orderStatusId),
                    viewModel.selectedIds.contains(status.orderStatusId)));
        }
        return items;
    }
}
