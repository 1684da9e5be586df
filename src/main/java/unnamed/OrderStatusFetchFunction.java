/*
 * Supplies the network step of the orders status popup's pull to refresh. Given a connection set,
 * it passes it to the popup view model's order statuses repository and returns that repository's
 * Single of fetched statuses unchanged. Nothing is stored or transformed here.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/** The orders status popup's pull to refresh: the connection's order statuses fetched from the shop. */
public final class OrderStatusFetchFunction implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Single<List<DbOrderStatus>>> {
    public final OrderStatusSelectorPopupViewModel viewModel;

    public OrderStatusFetchFunction(OrderStatusSelectorPopupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Single<List<DbOrderStatus>> apply(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        // The whole set is passed on, not only its connection id, so the repository also receives
        // the connection's settings and state.
        return viewModel.orderStatusesRepository.fetchOrderStatuses(set);
    }
}
