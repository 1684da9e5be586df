/*
 * Tells DiffUtil how to compare CustomerInList rows. Rows are matched by customer id, and their
 * contents by full equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class CustomerDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        CustomerInList old = (CustomerInList) oldItem;
        CustomerInList newCustomer = (CustomerInList) newItem;
        Intrinsics.checkNotNullParameter(old, "oldItem");
        Intrinsics.checkNotNullParameter(newCustomer, "newItem");
        // Two rows are the same item when customerId matches, even if other fields differ.
        return old.customerId == newCustomer.customerId;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        CustomerInList old = (CustomerInList) oldItem;
        CustomerInList newCustomer = (CustomerInList) newItem;
        Intrinsics.checkNotNullParameter(old, "oldItem");
        Intrinsics.checkNotNullParameter(newCustomer, "newItem");
        // Delegates to equals, so any differing field marks a matched row as changed.
        return Intrinsics.areEqual(old, newCustomer);
    }
}
