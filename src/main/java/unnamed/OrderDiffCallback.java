/*
 * DiffUtil callback for the order list. Two rows are the same order when their ids match, and a
 * row needs no rebind only when the old and new items are equal.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object o, Object o2) {
        OrderListItem oldItem = (OrderListItem) o;
        OrderListItem newItem = (OrderListItem) o2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Matching on id alone lets a changed order be updated in place instead of being removed
        // and inserted again.
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(Object o, Object o2) {
        OrderListItem oldItem = (OrderListItem) o;
        OrderListItem newItem = (OrderListItem) o2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areEqual tolerates nulls and otherwise uses OrderListItem.equals, so any difference that
        // equals detects rebinds that row.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
