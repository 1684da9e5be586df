package unnamed;

import com.melvirix.assistant.ui.dashboard.DashboardViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import org.reactivestreams.Publisher;

import io.reactivex.Notification;
import io.reactivex.functions.Function;

/**
 * The stored dashboard of a selected connection set, as notifications: the set must be a valid
 * connection (else the error), then every change of its stored dashboard is emitted. Errors travel
 * as notifications, so the selection stream keeps running.
 */
public final class DashboardDataMapper implements Function<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>, Publisher<Notification<Object>>> {
    public final DashboardViewModel viewModel;

    public DashboardDataMapper(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Publisher<Notification<Object>> apply(BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> selected) {
        return AppUtils.checkConnectionSingle(selected.value)
                .toFlowable()
                .switchMap(new DashboardStreamFunction(viewModel))
                .materialize();
    }
}
