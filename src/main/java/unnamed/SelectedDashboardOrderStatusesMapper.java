package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Flowable;
import io.reactivex.Notification;
import io.reactivex.functions.Function;

import java.util.Set;

/**
 * The dashboard's order status selector's switchMap: the selected set checked (no or lost connection is an
 * error), then its selected dashboard order status ids, as notifications.
 */
public final class SelectedDashboardOrderStatusesMapper
        implements Function<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>, Flowable<Notification<Set<Long>>>> {
    public static final SelectedDashboardOrderStatusesMapper INSTANCE = new SelectedDashboardOrderStatusesMapper();

    @Override
    public Flowable<Notification<Set<Long>>> apply(BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> selected) {
        return AppUtils.checkConnectionSingle(selected.value).toFlowable()
                .map(set -> set.third.selectedDashboardOrderStatusesIds)
                .materialize();
    }
}
