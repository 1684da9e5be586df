/*
 * Compares pack item records for the list differ: two records are the same row when both the
 * product item id and the attribute id match, and their content is unchanged when the records are
 * equal as a whole.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ProductPackDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldValue, Object newValue) {
        PackItemRecord oldItem = (PackItemRecord) oldValue;
        PackItemRecord newItem = (PackItemRecord) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldValue, Object newValue) {
        PackItemRecord oldItem = (PackItemRecord) oldValue;
        PackItemRecord newItem = (PackItemRecord) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // For example, product 7 with attribute 0 and product 7 with attribute 3 are different
        // rows, while two records with the same pair are the same row.
        return oldItem.productItemId == newItem.productItemId && oldItem.productItemAttributeId == newItem.productItemAttributeId;
    }
}
