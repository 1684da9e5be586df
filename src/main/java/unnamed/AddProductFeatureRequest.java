package unnamed;

import com.google.gson.annotations.SerializedName;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductFeatureDto;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of cf:add_product_feature: the feature value to add.
 */
public final class AddProductFeatureRequest extends ApiModel {
    @SerializedName("data")
    public final ProductFeatureDto data;

    public AddProductFeatureRequest(ProductFeatureDto data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }
}
