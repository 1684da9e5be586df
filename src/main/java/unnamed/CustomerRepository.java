/*
 * Gives customer data access, sending local reads and writes through DatabaseMediator and remote
 * searches through RestCallWithTokenRetry. Reads and writes are handed over as function objects
 * that turn an AppDatabase into a lazy Single or Completable, so the work is bound to whatever
 * database the mediator passes in. The remote search builds its request, makes the call and
 * converts the response in one Single chain; loadCustomers only forwards to searchCustomers2.
 * Every Single and Completable returned here is cold and does nothing until it is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbCustomer;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class CustomerRepository {

    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;

    public CustomerRepository(RestCallWithTokenRetry restCallWithTokenRetry, DatabaseMediator databaseMediator) {
        // The Kotlin null checks throw at construction, so a null dependency fails here rather
        // than at first use.
        Intrinsics.checkNotNullParameter(restCallWithTokenRetry, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restCallWithTokenRetry;
        this.databaseMediator = databaseMediator;
    }

    /**
     * limit and offset are passed on unchanged, so paging is whatever the DAO query does with
     * them. The argument order here matches SelectCustomersQuery's constructor, which puts limit
     * and offset before the search phrase.
     */
    public final Single<List<CustomerInList>> selectCustomers(String connectionId, DbConnectionState connectionState, String str, int limit, int offset) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(str, "searchPhrase");
        return databaseMediator.query(new SelectCustomersQuery(connectionId, connectionState, limit, offset, str));
    }

    public final Completable saveCustomers(ComponentResult<List<DbCustomer>, DbCustomersTotals> componentResult) {
        Intrinsics.checkNotNullParameter(componentResult, "customers");
        return databaseMediator.modify(new SaveCustomersQuery(componentResult));
    }

    public final Single<ComponentResult<List<DbCustomer>, DbCustomersTotals>> searchCustomers2(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, String str, int pageIndex, int pageSize) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(str, "searchPhrase");
        Object obj = new SearchCustomersRequestCallable(set, str, pageIndex, pageSize);
        // On subscription the chain runs in order. SearchCustomersRequestCallable builds the
        // request from the set and paging values, SearchCustomersCallFunction makes the call with
        // this repository and the set, and CustomersWithTotalsMapper converts the result using the
        // set. An error at any step ends the Single with that error and skips the later steps.
        obj = new SingleFromCallable((java.util.concurrent.Callable) obj).flatMap(new SearchCustomersCallFunction(this, set)).map(new CustomersWithTotalsMapper(set));
        Intrinsics.checkNotNullExpressionValue(obj, "fromCallable {\n            SearchCustomersRequest(\n                set.third.selectedShopGroupId,\n                set.third.selectedShopId ?: -1,\n                searchPhrase,\n                pageIndex,\n                pageSize,\n                set.third.customerSortType.name,\n                set.third.customerSortDirection.name,\n                set.third.showOnlyCustomersWithOrders,\n                set.third.dateRange.startDate,\n                set.third.dateRange.endDate\n            )\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(set, request) { searchCustomers(request) }\n            }\n            .map { response ->\n                response.body()!!.toCustomersWithTotals(set.first.id, DbCustomersTotals.CustomersTotalsType.SEARCH)\n            }");
        return (Single) obj;
    }

    /**
     * Select lambda handed to databaseMediator.query; it holds the query arguments so the query
     * can run later against the database it is given.
     */
    public static final class SelectCustomersQuery extends Lambda implements Function1 {

        public final String connectionId;
        public final DbConnectionState connectionState;
        public final int limit;
        public final int offset;
        public final String searchPhrase;

        public SelectCustomersQuery(String connectionId, DbConnectionState connectionState, int limit, int offset, String searchPhrase) {
            super(1);
            this.connectionId = connectionId;
            this.connectionState = connectionState;
            this.limit = limit;
            this.offset = offset;
            this.searchPhrase = searchPhrase;
        }

        @Override
        public Object invoke(Object obj) {
            // The cast runs before the null check, so an argument that is not an AppDatabase fails
            // with ClassCastException.
            Intrinsics.checkNotNullParameter((AppDatabase) obj, "$this$select");
            obj = new SelectCustomersCallable((AppDatabase) obj, connectionId, connectionState, limit, offset, searchPhrase);
            obj = new SingleFromCallable((java.util.concurrent.Callable) obj);
            Intrinsics.checkNotNullExpressionValue(obj, "fromCallable { customerDao().select(connectionId, connectionState, limit, offset, searchPhrase) }");
            return obj;
        }
    }

    /**
     * Modify lambda handed to databaseMediator.modify; it wraps InsertCustomersCallable in a
     * Completable that reports only completion or error.
     */
    public static final class SaveCustomersQuery extends Lambda implements Function1 {

        public final ComponentResult<List<DbCustomer>, DbCustomersTotals> customers;

        public SaveCustomersQuery(ComponentResult<List<DbCustomer>, DbCustomersTotals> customers) {
            super(1);
            this.customers = customers;
        }

        @Override
        public Object invoke(Object obj) {
            obj = (AppDatabase)obj;
            Intrinsics.checkNotNullParameter(obj, "$this$modify");
            obj = new InsertCustomersCallable((AppDatabase) obj, customers);
            obj = new CompletableFromCallable((java.util.concurrent.Callable) obj);
            Intrinsics.checkNotNullExpressionValue(obj, "fromCallable { aggregators.customersWithTotals.insertSync(customers) }");
            return obj;
        }
    }

    /** searchCustomers2 under the name the customers list's view model calls it by. */
    public final Single<ComponentResult<List<DbCustomer>, DbCustomersTotals>> loadCustomers(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, String str, int pageIndex, int pageSize) {
        return searchCustomers2(set, str, pageIndex, pageSize);
    }
}
