package unnamed;

import com.melvirix.databaseSchema.entities.DbAddress;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbCustomer;
import com.melvirix.network.rest.servers.store.services.customers.responses.dto.AddressDto;
import com.melvirix.network.rest.servers.store.services.customers.responses.dto.CustomerDetailsDto;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.Response;
import com.melvirix.network.rest.servers.store.services.customers.responses.GetCustomerDetailsResponse;
import kotlin.jvm.internal.Intrinsics;

/**
 * A customer's details. Components builds it once (a kotlin Lazy); CustomerDetailsViewModel reads it from Components.customerDetailsRepositoryLazy.
 * The details come from the shop's get_customer_details call and are kept in the database (the customer's row and
 * its addresses), which the details screen and its addresses tab read.
 */
public final class CustomerDetailsRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public CustomerDetailsRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * The customer's details from the shop, with the orders total counted as the connection's settings say (tax and
     * shipping included or not).
     */
    public final Single<CustomerDetailsDto> getCustomerDetails(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
            GetCustomerDetailsRequest request) {
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(request, "request");
        Single<Response<GetCustomerDetailsResponse>> call = Single.just(request).flatMap(new SetRequestFunction(this, set));
        return call.map(response -> response.body().getCustomer());
    }

    /**
     * Stores the customer's details (its row, now complete) and its addresses, replacing the addresses stored for
     * the customer before, in one transaction.
     */
    public final Completable saveCustomerDetails(String connectionId, CustomerDetailsDto details) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(details, "details");
        DbCustomer customer = new DbCustomer(connectionId, details.getCustomerId(), details.getFirstName(), details.getLastName(),
                details.getEmail(), details.getAddDate(), details.getShopId(), details.getOrdersCount(), details.getAddressesCount(),
                details.getOrdersTotal(), details.getFormattedOrdersTotal(), true, 0L, 0x1000);
        List<DbAddress> addresses = new ArrayList<>();
        for (AddressDto address : details.getAddresses()) {
            addresses.add(AppUtilsKt.toDbAddress(address, connectionId));
        }
        return databaseMediator.modify(database -> Completable.fromAction(() -> database.runInTransaction(() -> {
            database.customerDaoBase().insert(customer);
            database.getAddressDao().deleteByConnectionAndCustomer(connectionId, customer.customerId);
            database.getAddressDao().insertAll(addresses);
        })));
    }
}
