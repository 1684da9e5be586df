package unnamed;

import com.melvirix.databaseSchema.entities.DbAddress;

public final class AddressDiffCallback extends wg.d<DbAddress> {
    @Override
    public boolean a(DbAddress dbAddress, DbAddress dbAddress2) {
        tpc.e(dbAddress, "oldItem");
        tpc.e(dbAddress2, "newItem");
        // Contents match only when the two addresses are equal.
        return tpc.a(dbAddress, dbAddress2);
    }

    @Override
    public boolean b(DbAddress dbAddress, DbAddress dbAddress2) {
        tpc.e(dbAddress, "oldItem");
        tpc.e(dbAddress2, "newItem");
        // The same entry whenever addressId matches, even if other fields changed.
        return dbAddress.addressId == dbAddress2.addressId;
    }
}
