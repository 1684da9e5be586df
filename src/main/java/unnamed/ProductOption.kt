package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One shop's edited options of a product, sent in ProductOptionsDto.options ("shops") by
 * save_product_options and copied into DbProductOptionsToShop by
 * ProductOptionsMerger.applyOptionsUpdate. A null field means "not changed"; id is the shop id
 * (-1 = every shop).
 */
class ProductOption(
    @SerializedName("shop_id") val id: Long,
    @SerializedName("visibility") var visibility: String? = null,
    @SerializedName("available_for_order") var availableForOrder: Boolean? = null,
    @SerializedName("show_price") var showPrice: Boolean? = null,
    @SerializedName("online_only") var onlineOnly: Boolean? = null,
    @SerializedName("condition") var condition: String? = null,
    @SerializedName("show_condition") var showCondition: Boolean? = null
) {
    /**
     * For Java callers: the last argument is the defaults mask; a set bit (1 shl index) leaves that
     * field null.
     */
    constructor(
        id: Long, visibility: String?, availableForOrder: Boolean?, showPrice: Boolean?, onlineOnly: Boolean?,
        condition: String?, showCondition: Boolean?, defaultsMask: Int
    ) : this(
        id,
        visibility.takeIf { defaultsMask and 0x2 == 0 },
        availableForOrder.takeIf { defaultsMask and 0x4 == 0 },
        showPrice.takeIf { defaultsMask and 0x8 == 0 },
        onlineOnly.takeIf { defaultsMask and 0x10 == 0 },
        condition.takeIf { defaultsMask and 0x20 == 0 },
        showCondition.takeIf { defaultsMask and 0x40 == 0 }
    )
}
