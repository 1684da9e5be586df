package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The addresses of a customer (customer details). Components builds it once (a kotlin Lazy); CustomerDetailsViewModel, CustomerDetailsOrdersViewModel (through Components.getCustomerDetailsAddressesRepository()) read it.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
 */
public final class CustomerDetailsAddressesRepository {

    public final DatabaseMediator databaseMediator;

    public CustomerDetailsAddressesRepository(DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.databaseMediator = databaseMediator;
    }
}
