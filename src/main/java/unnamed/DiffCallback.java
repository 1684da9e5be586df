/*
 * DiffUtil callback for ProductSummary lists. Two entries count as the same item when their ids
 * match, and as unchanged only when the whole summaries are equal. So an item whose id stays the
 * same but whose fields change is reported as changed, not as removed and added.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class DiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object productSummary, Object productSummary2) {
        ProductSummary oldItem = (ProductSummary) productSummary;
        ProductSummary newItem = (ProductSummary) productSummary2;
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object productSummary, Object productSummary2) {
        ProductSummary oldItem = (ProductSummary) productSummary;
        ProductSummary newItem = (ProductSummary) productSummary2;
        Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
        Intrinsics.checkParameterIsNotNull(newItem, "newItem");
        return oldItem.id == newItem.id;
    }
}
