/*
 * Callable that turns a connection set into a GetDashboardRequest. It takes shop group, shop,
 * order statuses and date range from the state in the third slot, and the tax and shipping flags
 * from the settings in the second slot.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSnapshotBuilder implements Callable
{
    public final ConnectionSet bundle;

    public ConnectionSnapshotBuilder(final ConnectionSet bundle) {
        this.bundle = bundle;
    }

    @Override
    public final Object call() {
        final ConnectionSet bundle = this.bundle;
        Intrinsics.checkNotNull(bundle, "$set");
        // A null selected shop id is sent as -1, so an unset shop gives -1L and an id of 7 gives
        // 7L.
        final Long currencyId = ((DbConnectionState)bundle.third).selectedShopId;
        return new GetDashboardRequest(((DbConnectionState)bundle.third).selectedShopGroupId, (currencyId != null) ? currencyId.longValue() : -1L, ((DbConnectionState)bundle.third).selectedDashboardOrderStatusesIds, ((DbConnectionState)bundle.third).dateRange.getStartDate(), ((DbConnectionState)bundle.third).dateRange.getEndDate(), ((DbConnectionSettings)bundle.second).getTaxIncl(), ((DbConnectionSettings)bundle.second).getShippingIncl());
    }
}
