package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The last step of a dashboard load (DashboardConnectionUpdater): the dashboard's update time goes on the
 * connection's state row as stored when the load ends, in one transaction. The row is written only while its
 * dashboard choices (shop group, shop, date range, order statuses) are still those the figures were loaded for:
 * a shop or period chosen during the load stays, and its cleared time has the dashboard load for it.
 */
public final class DashboardStampQuery extends Lambda implements Function1 {
    public final DbConnectionState loadedFor;
    public final long timestamp;

    public DashboardStampQuery(DbConnectionState loadedFor, long timestamp) {
        super(1);
        this.loadedFor = loadedFor;
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase database = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        return new CompletableFromAction(() -> database.runInTransaction(() -> {
            DbConnectionState stored = database.connectionStateDao().getByConnectionId(loadedFor.connectionId);
            if (stored != null && stored.selectedShopGroupId == loadedFor.selectedShopGroupId
                    && Intrinsics.areEqual(stored.selectedShopId, loadedFor.selectedShopId)
                    && Intrinsics.areEqual(stored.dateRange, loadedFor.dateRange)
                    && Intrinsics.areEqual(stored.selectedDashboardOrderStatusesIds, loadedFor.selectedDashboardOrderStatusesIds)) {
                stored.lastDashboardUpdateTimestamp = timestamp;
                database.connectionStateDao().update(stored);
            }
        }));
    }
}
