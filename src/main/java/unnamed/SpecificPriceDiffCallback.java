package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpecificPriceDiffCallback extends ListDiffer.ItemCallback<ProductSpecificPriceListItem> {
  @Override 
  public boolean areContentsTheSame(ProductSpecificPriceListItem oldItem, ProductSpecificPriceListItem newItem) {
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    return Intrinsics.areEqual(oldItem, newItem);
  }

  @Override 
  public boolean areItemsTheSame(ProductSpecificPriceListItem oldItem, ProductSpecificPriceListItem newItem) {
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    return oldItem.id == newItem.id;
  }
}
