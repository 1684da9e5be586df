/*
 * Wraps one ProductFeatureSaveDto as the request body. Gson writes it under the JSON key "data".
 * The constructor rejects a null value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body of cf:add_product_feature: the feature value to add.
 */
public final class AddProductFeatureRequest extends ApiModel {
    @SerializedName("data")
    public final ProductFeatureSaveDto data;

    public AddProductFeatureRequest(ProductFeatureSaveDto data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }
}
