/*
 * Maps a network response holding a page of customers to a pair: the DbCustomer rows and one
 * DbCustomersTotals row. Both are tagged with the captured connection's id and the captured totals
 * type. apply only unwraps the response body and the connection id, and the static
 * toCustomersWithTotals does the conversion.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbCustomer;
import com.melvirix.databaseSchema.entities.DbCustomersTotals;
import com.melvirix.network.rest.servers.store.services.customers.responses.GetCustomersResponse;
import com.melvirix.network.rest.servers.store.services.customers.responses.dto.CustomerDto;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Maps a customers answer (cf:get_customers or cf:search_customers) to the customer rows of the
 * captured connection with the totals of their kind ("response.body()!!.toCustomersWithTotals(
 * set.first.id, type)"); without a type the rows belong to a search.
 */
public final class CustomersWithTotalsMapper implements ThrowingFunction {
    public final ConnectionSet set;
    public final DbCustomersTotals.CustomersTotalsType type;

    public CustomersWithTotalsMapper(ConnectionSet set, DbCustomersTotals.CustomersTotalsType type) {
        this.set = set;
        this.type = type;
    }

    public CustomersWithTotalsMapper(ConnectionSet set) {
        this(set, DbCustomersTotals.CustomersTotalsType.SEARCH);
    }

    @Override
    public final Object apply(Object obj) {
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(response, "response");
        // A response with a null body fails at the checkNotNull below rather than producing an
        // empty page.
        GetCustomersResponse body = (GetCustomersResponse) response.body();
        Intrinsics.checkNotNull(body);
        // set.first is cast to DbConnection for its id. The two-argument constructor accepts a
        // null type, which then fails at checkNotNullParameter inside toCustomersWithTotals.
        return toCustomersWithTotals(body, ((DbConnection) set.first).id, type);
    }

    public static ComponentResult<List<DbCustomer>, DbCustomersTotals> toCustomersWithTotals(
            GetCustomersResponse response, String connectionId, DbCustomersTotals.CustomersTotalsType type) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(type, "type");
        // The list is presized to the response's customer count and keeps its order; an empty
        // customers list still yields a totals row.
        List<DbCustomer> customers = new ArrayList<>(response.getCustomers().size());
        for (CustomerDto dto : response.getCustomers()) {
            customers.add(new DbCustomer(connectionId, dto.getCustomerId(), dto.getFirstName(), dto.getLastName(), dto.getEmail(),
                    dto.getAddDate(), dto.getShopId(), dto.getOrdersCount(), dto.getAddressesCount(), dto.getOrdersTotal(),
                    dto.getFormattedOrdersTotal(), false, 0L, 0x1000));
        }
        // The totals count is the response's own customers count value, not customers.size(), so
        // it is independent of how many rows this page holds.
        DbCustomersTotals totals = new DbCustomersTotals(connectionId, type, response.getCustomersCount(), 0L, 8);
        return new ComponentResult<>(customers, totals);
    }
}
