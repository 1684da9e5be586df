package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.LinkedHashSet;

import io.reactivex.functions.Function;

/**
 * The orders status popup's selection snapshot: each valid set starts the popup's selection from the
 * connection's stored order status ids (a copy the popup changes); the set is passed on.
 */
public final class OrderStatusSnapshotMapper implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>,
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> {
    public final OrderStatusSelectorPopupViewModel viewModel;

    public OrderStatusSnapshotMapper(OrderStatusSelectorPopupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> apply(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> validSet) {
        viewModel.selectedIds = new LinkedHashSet<>(validSet.third.selectedOrderStatusesIds);
        return validSet;
    }
}
