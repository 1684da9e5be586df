/*
 * When called, builds a GetOrdersRequest for one page of orders from a ConnectionSet's state and
 * settings, with the page offset and limit fixed at construction.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateCallable  implements Callable<Object>  {

    public final ConnectionSet source;
    public final int offset;
    public final int limit;

    @Override
    public final Object call() {
        ConnectionSet source = this.source;
        int offset = this.offset;
        int limit = this.limit;
        Intrinsics.checkNotNullParameter(source, "");

        DbConnectionState state = (DbConnectionState) source.state;
        // A missing shop id is sent as -1.
        Long selectedShopId = state.selectedShopId;
        // Sort type and direction go out as enum constant names. Status ids are joined with commas
        // and a limit of -1, so all ids are included: ids 3 and 5 give "3,5". The tax and shipping
        // flags come from the settings.
        return new GetOrdersRequest(
                state.selectedShopGroupId,
                selectedShopId == null ? -1L : selectedShopId.longValue(),
                offset,
                limit,
                (((DbConnectionState) source.state).orderSortType.name()),
                (((DbConnectionState) source.state).orderSortDirection.name()),
                CollectionsKt.joinToString(((DbConnectionState) source.state).selectedOrderStatusesIds, ",", "", "", -1, "...", null),
                ((DbConnectionState) source.state).dateRange.getStart(),
                ((DbConnectionState) source.state).dateRange.getEnd(),
                ((DbConnectionSettings) source.settings).getTaxIncl(),
                ((DbConnectionSettings) source.settings).getShippingIncl()
        );
    }

    public ConnectionStateCallable(ConnectionSet source, int offset, int limit) {
        this.source = source;
        this.offset = offset;
        this.limit = limit;
    }
}
