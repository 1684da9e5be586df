/*
 * DiffUtil callback for address rows: addressId decides whether two entries are the same item, and
 * equality of the whole DbAddress decides whether the shown content changed.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbAddress;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class AddressDiffCallback extends DiffUtil.ItemCallback<DbAddress> {
    @Override
    public boolean areContentsTheSame(DbAddress dbAddress, DbAddress dbAddress2) {
        Intrinsics.checkNotNullParameter(dbAddress, "oldItem");
        Intrinsics.checkNotNullParameter(dbAddress2, "newItem");
        return Intrinsics.areEqual(dbAddress, dbAddress2);
    }

    @Override
    public boolean areItemsTheSame(DbAddress dbAddress, DbAddress dbAddress2) {
        Intrinsics.checkNotNullParameter(dbAddress, "oldItem");
        Intrinsics.checkNotNullParameter(dbAddress2, "newItem");
        // An address whose id stays the same but whose fields change counts as an update, not a
        // removal plus an insertion.
        return dbAddress.addressId == dbAddress2.addressId;
    }
}
