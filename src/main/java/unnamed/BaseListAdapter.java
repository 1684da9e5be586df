/*
 * Keeps the items of a RecyclerView adapter in a mutable list and pairs each list edit with the
 * matching adapter notification. Subclasses create and bind view holders. The attached
 * RecyclerView is stored on attach and cleared on detach. Whole-list replacement goes through
 * replaceAll, which notifies by comparing sizes, or updateItems, which dispatches a DiffUtil
 * result.
 */
package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseListAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    public RecyclerView recyclerView;
    /**
     * replaceAll and updateItems assign a new list here rather than editing it, so an outside
     * reference to the old list keeps the old contents.
     */
    public List<T> items = new ArrayList<>();

    public void addAll(List<? extends T> items2) {
        Intrinsics.checkNotNullParameter(items2, "items");
        this.items.addAll(items2);
        // Insertion starts at the old end: 3 items plus 2 added gives a count of 5, so positions 3
        // and 4 are reported.
        notifyItemRangeInserted(getItemCount() - items2.size(), items2.size());
    }

    public DiffUtil.Callback calculateDiff(List<? extends T> oldList, List<? extends T> newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        throw new NotImplementedError("An operation is not implemented.");
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return items.size();
    }

    // Keeps a reference to the attached RecyclerView.
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView2) {
        Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
        recyclerView = recyclerView2;
    }

    // Drops the reference to the RecyclerView.
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView2) {
        Intrinsics.checkNotNullParameter(recyclerView2, "recyclerView");
        recyclerView = null;
    }

    public void removeItem(T item) {
        // The index is read before removal, and only the first equal item is removed and reported.
        int indexOf = items.indexOf(item);
        if (items.remove(item)) {
            notifyItemRemoved(indexOf);
        }
    }

    public void addAllAt(int position, List<? extends T> items2) {
        Intrinsics.checkNotNullParameter(items2, "items");
        items.addAll(position, items2);
        notifyItemRangeInserted(position, items2.size());
    }

    public void removeAt(int position) {
        items.remove(position);
        notifyItemRangeRemoved(position, 1);
    }

    public void removeItems(List<? extends T> items2) {
        Intrinsics.checkNotNullParameter(items2, "items");
        for (T t : items2) {
            int indexOf = items.indexOf(t);
            if (indexOf != -1) {
                // Each match is removed and notified on its own, so later indexes are looked up in
                // the shrunken list. Absent values are skipped.
                removeAt(indexOf);
            }
        }
    }

    /** The shown items, replaced (PermissionAdapter's rationales). */
    public void setItems(List<T> newItems) {
        replaceAll(newItems);
    }

    public void replaceAll(List<? extends T> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "items");
        int size = items.size();
        int size2 = newItems.size();
        items = CollectionsKt.toMutableList(newItems);
        if (size < size2) {
            // Example: 3 old and 5 new items report 0 to 2 as changed and 3 to 4 as inserted. 5
            // old and 3 new report 0 to 2 as changed and 3 to 4 as removed.
            notifyItemRangeChanged(0, size);
            notifyItemRangeInserted(size, size2 - size);
        } else if (size > size2) {
            notifyItemRangeChanged(0, size2);
            notifyItemRangeRemoved(size2, size - size2);
        } else if (size == size2) {
            notifyItemRangeChanged(0, size);
        }
    }

    public void updateItems(List<? extends T> newItems, boolean animateChanges) {
        Intrinsics.checkNotNullParameter(newItems, "items");
        // The diff compares the current list with the new one before the swap and is dispatched
        // after it. calculateDiff throws in this class, so this needs a subclass override.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(calculateDiff(items, newItems), animateChanges);
        List<T> copy = CollectionsKt.toMutableList(newItems);
        items = copy;
        result.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }
}
