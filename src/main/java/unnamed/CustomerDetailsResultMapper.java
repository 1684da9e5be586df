package unnamed;

import com.melvirix.assistant.ui.customers.details.CustomerDetailsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.network.rest.servers.store.services.customers.responses.dto.CustomerDetailsDto;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Last step of the customer details refresh: stores the customer's details the shop returned (the customer and its
 * addresses) under the set's connection, where the details screen and its addresses tab read them.
 */
public final class CustomerDetailsResultMapper implements Function<
        ComponentResult<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, CustomerDetailsDto>, Completable> {
    public final CustomerDetailsViewModel viewModel;

    public CustomerDetailsResultMapper(CustomerDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Completable apply(ComponentResult<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, CustomerDetailsDto> setAndDetails) {
        return viewModel.customerDetailsRepository.saveCustomerDetails(setAndDetails.first.first.id, setAndDetails.second);
    }
}
