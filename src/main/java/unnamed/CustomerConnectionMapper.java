package unnamed;

import com.melvirix.assistant.ui.customers.details.CustomerDetailsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * First step of the customer details refresh: for the checked connection set, the get_customer_details request of
 * the view model's customer, with the orders total counted as the connection's settings say. The set goes along
 * with the request.
 */
public final class CustomerConnectionMapper implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>,
        Single<ComponentResult<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, GetCustomerDetailsRequest>>> {
    public final CustomerDetailsViewModel viewModel;

    public CustomerConnectionMapper(CustomerDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Single<ComponentResult<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, GetCustomerDetailsRequest>> apply(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        long customerId = viewModel.customerId;
        // The request is built on subscription, from the settings the set holds then.
        return Single.fromCallable(() -> new ComponentResult<>(set,
                new GetCustomerDetailsRequest(customerId, set.second.getTaxIncl(), set.second.getShippingIncl())));
    }
}
