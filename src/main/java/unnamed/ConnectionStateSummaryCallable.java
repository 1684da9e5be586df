/*
 * Builds a StoreRequest page descriptor from the connection state held in the set's third slot,
 * plus the limit and offset given at construction.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateSummaryCallable implements Callable {
    public final ConnectionSet connectionSet;
    public final int limit;
    public final int offset;

    @Override
    public final Object call() {
        ConnectionSet set = this.connectionSet;
        int limit = this.limit;
        int offset = this.offset;
        Intrinsics.checkNotNullParameter(set, "");
        DbConnectionState state = (DbConnectionState) set.third;
        // A missing selected shop id becomes -1, so a null selectedShopId yields a request with
        // shop id -1.
        Long shopId = state.selectedShopId;
        // Sort type and direction are passed as their name() strings.
        return new StoreRequest(state.selectedShopGroupId, shopId == null ? -1 : shopId, limit, offset, ((DbConnectionState) set.third).productSortType.name(), ((DbConnectionState) set.third).productSortDirection.name());
    }

    public ConnectionStateSummaryCallable(ConnectionSet connectionSet, int limit, int offset) {
        this.connectionSet = connectionSet;
        this.limit = limit;
        this.offset = offset;
    }
}
