/*
 * DiffUtil callback that compares two snapshots of order status items so the list can update only
 * the rows that changed. Items count as the same entry when their order status ids match, and as
 * unchanged only when the whole items are equal.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class OrderStatusDiffCallback extends DiffUtil.Callback {
    public final List<OrderStatusSelectorAdapter.OrderStatusItem> newList;
    public final List<OrderStatusSelectorAdapter.OrderStatusItem> oldList;

    public OrderStatusDiffCallback(List<OrderStatusSelectorAdapter.OrderStatusItem> oldList, List<OrderStatusSelectorAdapter.OrderStatusItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity uses only orderStatusId, so an item whose other fields change is reported as
        // the same row with new contents, not as a removal plus an insertion.
        return this.oldList.get(oldItemPosition).orderStatus.orderStatusId == this.newList.get(newItemPosition).orderStatus.orderStatusId;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }
}
