package unnamed;

import com.melvirix.databaseSchema.entities.DbAddress;
import kotlin.jvm.internal.Intrinsics;

public final class AddressDiffCallback extends wg.d<DbAddress> {
    @Override
    public boolean a(DbAddress dbAddress, DbAddress dbAddress2) {
        Intrinsics.checkNotNullParameter(dbAddress, "oldItem");
        Intrinsics.checkNotNullParameter(dbAddress2, "newItem");
        // Contents match only when the two addresses are equal.
        return Intrinsics.areEqual(dbAddress, dbAddress2);
    }

    @Override
    public boolean b(DbAddress dbAddress, DbAddress dbAddress2) {
        Intrinsics.checkNotNullParameter(dbAddress, "oldItem");
        Intrinsics.checkNotNullParameter(dbAddress2, "newItem");
        // The same entry whenever addressId matches, even if other fields changed.
        return dbAddress.addressId == dbAddress2.addressId;
    }
}
