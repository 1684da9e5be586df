/*
 * Tells DiffUtil how to compare order-picking rows: identity by product and attribute ids,
 * contents by equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil.ItemCallback;

public final class ProductDiffCallback extends ItemCallback<OrderPickingProduct> {
    
    @Override
    public boolean areContentsTheSame(OrderPickingProduct oldItem, OrderPickingProduct newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Relies on the item's equals; DiffUtil asks this only after areItemsTheSame returned
        // true.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(OrderPickingProduct oldItem, OrderPickingProduct newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Both ids must match, so two attributes of one product stay separate rows.
        return oldItem.productId == newItem.productId && oldItem.productAttributeId == newItem.productAttributeId;
    }
}
