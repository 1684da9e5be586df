/*
 * Fetches one page of customers from the store server and persists such a page locally.
 * loadCustomers builds a request from the connection set's filter and price settings, sends it
 * through the token-retrying REST mediator, and maps the response into customers plus GENERAL
 * totals. saveCustomers takes that same ComponentResult and hands the database mediator an insert
 * action. Both return Rx types built lazily, so no network or database work starts until a
 * subscriber arrives.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbCustomer;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class CustomersRepository {
    public final DatabaseMediator databaseMediator;
    public final RestCallWithTokenRetry restClientMediator;

    public CustomersRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * pageIndex and pageSize go into the request unchanged; a missing selected shop id is sent as
     * -1, as the check message on the result shows.
     */
    public final Single<ComponentResult<List<DbCustomer>, DbCustomersTotals>> loadCustomers(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, int pageIndex, int pageSize) {
        Intrinsics.checkNotNullParameter(set, "set");
        // Building the request inside a Callable means the set's settings are read at subscription
        // time, not when loadCustomers is called.
        CustomersRequestCallable requestCallable = new CustomersRequestCallable(set, pageIndex, pageSize);
        // flatMap sends the request via callStoreServer, and map converts the response body into
        // customers with totals tagged by the connection id and the GENERAL type.
        Single single = new SingleFromCallable(requestCallable).flatMap(new CustomersFlatMap(this, set)).map(new CustomersWithTotalsMapper(set, DbCustomersTotals.CustomersTotalsType.GENERAL));
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable {\n            GetCustomersRequest(\n                set.third.selectedShopGroupId,\n                set.third.selectedShopId ?: -1,\n                pageIndex,\n                pageSize,\n                set.third.customerSortType.name,\n                set.third.customerSortDirection.name,\n                set.third.showOnlyCustomersWithOrders,\n                set.third.dateRange.startDate,\n                set.third.dateRange.endDate,\n                set.second.taxIncl,\n                set.second.shippingIncl\n            )\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) { getCustomers(request) }\n            }\n            .map { response ->\n                response.body()!!.toCustomersWithTotals(set.first.id, DbCustomersTotals.CustomersTotalsType.GENERAL)\n            }");
        return single;
    }

    public final Completable saveCustomers(ComponentResult<List<DbCustomer>, DbCustomersTotals> customersWithTotals) {
        Intrinsics.checkNotNullParameter(customersWithTotals, "customersWithTotals");
        // The insert runs in SaveCustomersAction against the database that modify supplies, and
        // only once the returned Completable is subscribed.
        return this.databaseMediator.modify(new SaveCustomersAction(customersWithTotals));
    }
}
