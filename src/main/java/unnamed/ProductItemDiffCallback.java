/*
 * Lets DiffUtil compare PackProduct list entries: two entries are the same item when both id and
 * combinationId match, and unchanged when the objects are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class ProductItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        PackProduct oldItem = (PackProduct) obj;
        PackProduct newItem = (PackProduct) obj2;
        // So two combinations of one product are separate rows.
        if (oldItem.id == newItem.id && oldItem.combinationId == newItem.combinationId) {
            return true;
        }
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        PackProduct oldItem = (PackProduct) obj;
        PackProduct newItem = (PackProduct) obj2;
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
