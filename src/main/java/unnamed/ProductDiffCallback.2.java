package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

/**
 * a compares whole items with equals; b treats two items as the same entry when both featureId and
 * valueId match.
 */
public final class ProductDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        ProductFeature productFeature = (ProductFeature) obj;
        ProductFeature productFeature2 = (ProductFeature) obj2;
        Intrinsics.checkNotNullParameter(productFeature, "oldItem");
        Intrinsics.checkNotNullParameter(productFeature2, "newItem");
        return Intrinsics.areEqual(productFeature, productFeature2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        ProductFeature productFeature = (ProductFeature) obj;
        ProductFeature productFeature2 = (ProductFeature) obj2;
        Intrinsics.checkNotNullParameter(productFeature, "oldItem");
        Intrinsics.checkNotNullParameter(productFeature2, "newItem");
        // A feature whose valueId changes counts as a different entry, not an update of the old
        // one.
        return productFeature.featureId == productFeature2.featureId && productFeature.valueId == productFeature2.valueId;
    }
}
