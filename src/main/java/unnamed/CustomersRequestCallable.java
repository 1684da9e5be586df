/*
 * Builds the customers list request for the captured connection set only when call() runs. The
 * shop, sort, filter and date values are therefore those the state and settings hold at that
 * moment, not when the callable was created.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.concurrent.Callable;

/**
 * CustomersRepository.loadCustomers' request (cf:get_customers), built when the chain runs from the
 * shop, sort, filter and date settings of the connection state; no selected shop is sent as -1.
 */
public final class CustomersRequestCallable implements Callable<GetCustomersRequest> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final int pageIndex;
    public final int pageSize;

    public CustomersRequestCallable(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, int pageIndex, int pageSize) {
        this.set = set;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public final GetCustomersRequest call() {
        // set.third holds the connection state (shop, sort, filter, dates) and set.second the
        // settings (tax and shipping flags).
        DbConnectionState state = set.third;
        DbConnectionSettings settings = set.second;
        // Sort type and direction are sent as their enum constant names, and a null selectedShopId
        // is sent as -1; pageIndex and pageSize pass through unchanged.
        return new GetCustomersRequest(
                state.selectedShopGroupId,
                state.selectedShopId == null ? -1L : state.selectedShopId,
                pageIndex,
                pageSize,
                state.customerSortType.name(),
                state.customerSortDirection.name(),
                state.showOnlyCustomersWithOrders,
                state.dateRange.getStartDate(),
                state.dateRange.getEndDate(),
                settings.getTaxIncl(),
                settings.getShippingIncl());
    }
}
