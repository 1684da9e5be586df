package unnamed;

import com.melvirix.assistant.ui.main.selectors.orderStatus.popup.DashboardOrderStatusSelectorPopupViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.LinkedHashSet;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Writes the dashboard popup's selected status ids into the connection's state row
 * (selectedDashboardOrderStatusesIds) and clears the dashboard's update stamp, so the dashboard loads
 * its figures for the new choice; every other state field is kept.
 */
public final class DashboardSaveSelectionFunction
        implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Completable> {
    /** Copy mask that keeps all 26 fields but selectedDashboardOrderStatusesIds (bit 5) and lastDashboardUpdateTimestamp (bit 17, 0). */
    private static final int KEEP_ALL_BUT_DASHBOARD_ORDER_STATUSES = ((1 << 26) - 1) & ~32 & ~131072;

    public final DashboardOrderStatusSelectorPopupViewModel viewModel;

    public DashboardSaveSelectionFunction(DashboardOrderStatusSelectorPopupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Completable apply(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        DbConnectionState state = DbConnectionState.copy(set.third, null, null, 0L, null,
                null, new LinkedHashSet<>(viewModel.selectedIds), null, null, null, null, null, null, null, null,
                null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, KEEP_ALL_BUT_DASHBOARD_ORDER_STATUSES);
        return viewModel.connectionsRepository.updateState(state);
    }
}
