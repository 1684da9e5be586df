/*
 * DiffUtil callback that compares two paged storages over fixed list sizes. Positions from
 * DiffUtil are shifted into each storage: old positions by the stored oldOffset, new positions by
 * the new storage's offset. Items are compared by reference first and then through the wrapped
 * ItemCallback.
 */
package unnamed;

import java.util.Objects;
import androidx.recyclerview.widget.DiffUtil;

public final class PagedDiffCallback extends DiffUtil.Callback {
    public final DiffUtil.ItemCallback callback;
    public final int newListSize;
    public final int oldListSize;
    public final int oldOffset;
    public final PagedItemStorage oldList;
    public final PagedItemStorage newList;

    /**
     * Argument order puts the new size (i2) before the old size (i3); mixing them up makes
     * DiffUtil index past a list's end.
     */
    public PagedDiffCallback(PagedItemStorage pagedList, int i, PagedItemStorage pagedList2, DiffUtil.ItemCallback itemCallback, int i2, int i3) {
        this.oldList = pagedList;
        this.oldOffset = i;
        this.newList = pagedList2;
        this.callback = itemCallback;
        this.newListSize = i2;
        this.oldListSize = i3;
    }

    @Override // unnamed.DiffUtil.Callback
    public int getOldListSize() {
        return this.oldListSize;
    }

    @Override // unnamed.DiffUtil.Callback
    public int getNewListSize() {
        return this.newListSize;
    }

    @Override // unnamed.DiffUtil.Callback
    public boolean areItemsTheSame(int i, int i2) {
        // Example: with oldOffset 5, old position 0 reads storage index 5.
        Object obj = this.oldList.get(i + this.oldOffset);
        PagedItemStorage pagedList = this.newList;
        // The new offset is read from the storage at call time, whereas oldOffset is fixed at
        // construction.
        Object obj2 = pagedList.get(i2 + pagedList.offset);
        // The same reference, including both being null, counts as a match without calling the
        // ItemCallback. Exactly one null counts as a mismatch.
        if (obj == obj2) {
            return true;
        }
        if (obj == null || obj2 == null) {
            return false;
        }
        return this.callback.areItemsTheSame(obj, obj2);
    }

    @Override // unnamed.DiffUtil.Callback
    public boolean areContentsTheSame(int i, int i2) {
        Object obj = this.oldList.get(i + this.oldOffset);
        PagedItemStorage pagedList = this.newList;
        Object obj2 = pagedList.get(i2 + pagedList.offset);
        if (obj == obj2) {
            return true;
        }
        if (obj == null || obj2 == null) {
            return false;
        }
        return this.callback.areContentsTheSame(obj, obj2);
    }

    @Override // unnamed.DiffUtil.Callback
    public Object getChangePayload(int i, int i2) {
        Object obj = this.oldList.get(i + this.oldOffset);
        PagedItemStorage pagedList = this.newList;
        Object obj2 = pagedList.get(i2 + pagedList.offset);
        // Every path returns null, so DiffUtil receives no change payload for any item.
        if (obj != null && obj2 != null) {
            Objects.requireNonNull(this.callback);
            return null;
        }
        return null;
    }
}
