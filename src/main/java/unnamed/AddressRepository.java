package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A customer's addresses (the address pages). Components builds it once (a kotlin Lazy); AddressPagingSource (through Components.getAddressRepository()) reads it.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
 */
public final class AddressRepository {

    public final DatabaseMediator databaseMediator;

    public AddressRepository(DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.databaseMediator = databaseMediator;
    }
}
