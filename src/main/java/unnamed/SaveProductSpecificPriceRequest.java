package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of cf:create_/save_product_specific_price: the edited price (ProductSpecificPriceSaveDto, what the edit
 * screen holds); fields left null are not sent, so the shop keeps (or, for a new price, defaults) them.
 */
public final class SaveProductSpecificPriceRequest extends ApiModel {
    @SerializedName("data")
    public final ProductSpecificPriceSaveDto data;

    public SaveProductSpecificPriceRequest(ProductSpecificPriceSaveDto data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }
}
