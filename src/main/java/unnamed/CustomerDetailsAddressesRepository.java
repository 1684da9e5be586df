package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The addresses of a customer (customer details). Components builds it once (a kotlin Lazy); CustomerDetailsViewModel, CustomerDetailsOrdersViewModel (through Components.getCustomerDetailsAddressesRepository()) read it.
 * It has no store calls or queries; the app only constructs it.
 */
public final class CustomerDetailsAddressesRepository {

    public final DatabaseMediator databaseMediator;

    public CustomerDetailsAddressesRepository(DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.databaseMediator = databaseMediator;
    }
}
