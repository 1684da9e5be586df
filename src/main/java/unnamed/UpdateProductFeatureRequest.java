/*
 * Gson writes the fields under their SerializedName keys, so renaming the Java fields leaves the
 * JSON body unchanged.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body of cf:update_product_feature: the value it replaces and the new one.
 */
public final class UpdateProductFeatureRequest extends ApiModel {
    @SerializedName("original_feature_value_id")
    public final long originalFeatureValueId;

    @SerializedName("data")
    public final ProductFeatureSaveDto data;

    public UpdateProductFeatureRequest(long originalFeatureValueId, ProductFeatureSaveDto data) {
        // A null data throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(data, "data");
        this.originalFeatureValueId = originalFeatureValueId;
        this.data = data;
    }
}
