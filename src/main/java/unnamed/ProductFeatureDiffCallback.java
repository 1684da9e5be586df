/*
 * Lets a list differ pair ProductFeatureItem rows across updates by their feature and value id
 * pair, then use full equality to decide whether a paired row must be rebound.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

/**
 * a compares whole items with equals; b treats two items as the same entry when both featureId and
 * featureValueId match.
 */
public final class ProductFeatureDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        ProductFeatureItem productFeature = (ProductFeatureItem) obj;
        ProductFeatureItem productFeature2 = (ProductFeatureItem) obj2;
        Intrinsics.checkNotNullParameter(productFeature, "oldItem");
        Intrinsics.checkNotNullParameter(productFeature2, "newItem");
        return Intrinsics.areEqual(productFeature, productFeature2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        ProductFeatureItem productFeature = (ProductFeatureItem) obj;
        ProductFeatureItem productFeature2 = (ProductFeatureItem) obj2;
        Intrinsics.checkNotNullParameter(productFeature, "oldItem");
        Intrinsics.checkNotNullParameter(productFeature2, "newItem");
        // For example, old (featureId 5, featureValueId 7) and new (5, 7) with another field
        // changed are the same item but not the same contents, so the row is rebound in place.
        return productFeature.featureId == productFeature2.featureId && productFeature.featureValueId == productFeature2.featureValueId;
    }
}
