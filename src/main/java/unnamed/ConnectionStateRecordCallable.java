/*
 * Callable that builds a GetAbandonedCartsRequest from the state part of a connection triple. The
 * request carries the selected shop group and shop, the paging values position and total, the sort
 * type and direction names, and the date range.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateRecordCallable implements Callable {
    public final ConnectionSet connectionSet;
    public final int position;
    public final int total;

    public ConnectionStateRecordCallable(ConnectionSet set, int position, int total) {
        this.connectionSet = set;
        this.position = position;
        this.total = total;
    }

    @Override
    public final Object call() {
        ConnectionSet connectionSet = this.connectionSet;
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        // A null selected shop id is sent as -1. The sort enums go in by their name(), and the
        // start and end dates are read from the state's date range.
        return new GetAbandonedCartsRequest(((DbConnectionState) connectionSet.third).selectedShopGroupId, ((DbConnectionState) connectionSet.third).selectedShopId == null ? -1L : ((DbConnectionState) connectionSet.third).selectedShopId.longValue(), position, total, ((DbConnectionState) connectionSet.third).abandonedCartSortType.name(), ((DbConnectionState) connectionSet.third).abandonedCartSortDirection.name(), ((DbConnectionState) connectionSet.third).dateRange.getStartDate(), ((DbConnectionState) connectionSet.third).dateRange.getEndDate());
    }
}
