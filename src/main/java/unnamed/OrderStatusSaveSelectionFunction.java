package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.OrderStatusSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.LinkedHashSet;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Writes the popup's selected status ids into the connection's state row (selectedOrderStatusesIds)
 * with the orders page's update stamp cleared, so the orders list loads for them again; every other
 * state field is kept.
 */
public final class OrderStatusSaveSelectionFunction
        implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Completable> {
    /** Copy mask that keeps all 26 fields but selectedOrderStatusesIds (bit 4) and lastOrdersUpdateTimestamp (bit 18). */
    private static final int KEEP_ALL_BUT_ORDER_STATUSES = ((1 << 26) - 1) & ~16 & ~(1 << 18);

    public final OrderStatusSelectorPopupViewModel viewModel;

    public OrderStatusSaveSelectionFunction(OrderStatusSelectorPopupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Completable apply(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        DbConnectionState state = DbConnectionState.copy(set.third, null, null, 0L, null,
                new LinkedHashSet<>(viewModel.selectedIds), null, null, null, null, null, null, null, null, null,
                null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, KEEP_ALL_BUT_ORDER_STATUSES);
        return viewModel.connectionsRepository.updateState(state);
    }
}
