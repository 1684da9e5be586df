/*
 * DiffUtil callback for specific price rows. Two items are the same row when their specificPriceId
 * values match, and their contents are unchanged when the items are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class SpecificPriceDiffCallback extends DiffUtil.ItemCallback<ProductSpecificPriceListItem> {
  @Override 
  public boolean areContentsTheSame(ProductSpecificPriceListItem oldItem, ProductSpecificPriceListItem newItem) {
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    // Uses equals, so a change in any compared field causes the row to be rebound.
    return Intrinsics.areEqual(oldItem, newItem);
  }

  @Override 
  public boolean areItemsTheSame(ProductSpecificPriceListItem oldItem, ProductSpecificPriceListItem newItem) {
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    return oldItem.specificPriceId == newItem.specificPriceId;
  }
}
