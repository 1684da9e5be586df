package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of cf:create_/save_product_specific_price: the edited price (ProductSpecificPriceDto2, what the edit
 * screen holds); fields left null are not sent, so the shop keeps (or, for a new price, defaults) them.
 */
public final class SaveProductSpecificPriceRequest extends ApiModel {
    @SerializedName("data")
    public final ProductSpecificPriceDto2 data;

    public SaveProductSpecificPriceRequest(ProductSpecificPriceDto2 data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }
}
