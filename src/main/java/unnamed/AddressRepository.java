package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A customer's addresses (the address pages). Components builds it once (a kotlin Lazy); AddressPagingSource (through Components.getAddressRepository()) reads it.
 * It has no store calls or queries; the app only constructs it.
 */
public final class AddressRepository {

    public final DatabaseMediator databaseMediator;

    public AddressRepository(DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.databaseMediator = databaseMediator;
    }
}
