/*
 * DiffUtil callback for ProductItem rows. Two items count as the same row when their productItemId
 * values are equal, and as unchanged when Intrinsics.areEqual finds them equal. Either method
 * throws when given a null item.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class RelatedProductDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        ProductItem oldItem = (ProductItem) obj;
        ProductItem newItem = (ProductItem) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        ProductItem oldItem = (ProductItem) obj;
        ProductItem newItem = (ProductItem) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.productItemId == newItem.productItemId;
    }

}
