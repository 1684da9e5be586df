/*
 * Takes a pair of connection set and details request, asks the view model's repository for the
 * customer's details, and emits the same set paired with the returned details. The request is used
 * only for the call and is not carried forward. The set is passed on unchanged so the next step
 * can store the details under that set's connection.
 */
package unnamed;

import com.melvirix.assistant.ui.customers.details.CustomerDetailsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.network.rest.servers.store.services.customers.responses.dto.CustomerDetailsDto;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Second step of the customer details refresh: sends the request to the shop through the view model's repository.
 * The connection set goes along with the customer's details the shop returned.
 */
public final class CustomerDetailsRequestMapper implements Function<
        ComponentResult<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, GetCustomerDetailsRequest>,
        Single<ComponentResult<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, CustomerDetailsDto>>> {
    /**
     * Read each time apply runs, so the call goes through whatever customerDetailsRepository the
     * view model holds at that moment.
     */
    public final CustomerDetailsViewModel viewModel;

    public CustomerDetailsRequestMapper(CustomerDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Single<ComponentResult<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, CustomerDetailsDto>> apply(
            ComponentResult<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, GetCustomerDetailsRequest> setAndRequest) {
        // The set is taken out before the call so the map lambda can pair it with the result; an
        // error from getCustomerDetails passes through the map untouched, with no pair emitted.
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set = setAndRequest.first;
        return viewModel.customerDetailsRepository.getCustomerDetails(set, setAndRequest.second)
                .map(details -> new ComponentResult<>(set, details));
    }
}
