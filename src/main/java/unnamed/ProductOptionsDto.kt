package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The edited options of a product, sent as "data" by save_product_options (SaveProductOptionsRequest)
 * and stored locally by ModifyProductOptionsTask: codes of the product, per-shop options and
 * per-language tags. A null field means "not changed".
 */
class ProductOptionsDto(
    @SerializedName("product_id") val productId: Long,
    @SerializedName("isbn") var isbn: String? = null,
    @SerializedName("ean13") var ean13: String? = null,
    @SerializedName("upc") var upc: String? = null,
    @SerializedName("shops") var options: MutableList<ProductOption>? = null,
    @SerializedName("tags") var translations: MutableList<TranslationDto>? = null
)
