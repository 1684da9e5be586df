package unnamed;

import com.google.gson.annotations.SerializedName;
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductSpecificPriceDto;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of cf:create_/save_product_specific_price.
 */
public final class SaveProductSpecificPriceRequest extends ApiModel {
    @SerializedName("data")
    public final ProductSpecificPriceDto data;

    public SaveProductSpecificPriceRequest(ProductSpecificPriceDto data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }
}
