/*
 * DiffUtil callback comparing two snapshots of date-selector items: two rows are the same item
 * when their periods match, and their contents are unchanged only when the whole items, including
 * the selected flag, are equal.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DateItemDiffCallback extends DiffUtil.Callback {
    public final List<DateSelectorAdapter.DateItem> oldList;
    public final List<DateSelectorAdapter.DateItem> newList;

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity uses the period alone, so toggling selection shows up as a content change on
        // the same row rather than as a removal plus an insertion.
        return this.oldList.get(oldItemPosition).period.ordinal() == this.newList.get(newItemPosition).period.ordinal();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    public DateItemDiffCallback(List<DateSelectorAdapter.DateItem> list, List<DateSelectorAdapter.DateItem> list2) {
        this.oldList = list;
        this.newList = list2;
    }
}
