package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One shop's edited quantity settings, sent in ProductQuantitySettingsDto.shops by
 * save_product_quantity_settings and copied into DbProductQuantitySettingsToShop by
 * ProductQuantitySettingsMapper.applyShopSettings. A null field means "not changed"; shop id -1
 * means every shop. outOfStock: 0 deny orders, 1 allow, 2 shop default. availableDate in millis.
 */
class QuantityItem(
    @SerializedName("shop_id") val shopId: Long,
    @SerializedName("min_quantity_for_sale") var minQuantityForSale: Int? = null,
    @SerializedName("stock_location") var stockLocation: String? = null,
    @SerializedName("low_stock_level") var lowStockLevel: Int? = null,
    @SerializedName("quantity") var quantity: Int? = null,
    @SerializedName("low_stock_alert") var lowStockAlert: Boolean? = null,
    @SerializedName("out_of_stock") var outOfStock: Int? = null,
    @SerializedName("available_date") var availableDate: Long? = null,
    @SerializedName("pack_stock_type") var packStockType: Int? = null
) {
    /**
     * For Java callers: the last argument is the defaults mask; a set bit (1 shl index) leaves that
     * field null.
     */
    constructor(
        shopId: Long, minQuantityForSale: Int?, stockLocation: String?, lowStockLevel: Int?, quantity: Int?,
        lowStockAlert: Boolean?, outOfStock: Int?, availableDate: Long?, packStockType: Int?, defaultsMask: Int
    ) : this(
        shopId,
        minQuantityForSale.takeIf { defaultsMask and 0x2 == 0 },
        stockLocation.takeIf { defaultsMask and 0x4 == 0 },
        lowStockLevel.takeIf { defaultsMask and 0x8 == 0 },
        quantity.takeIf { defaultsMask and 0x10 == 0 },
        lowStockAlert.takeIf { defaultsMask and 0x20 == 0 },
        outOfStock.takeIf { defaultsMask and 0x40 == 0 },
        availableDate.takeIf { defaultsMask and 0x80 == 0 },
        packStockType.takeIf { defaultsMask and 0x100 == 0 }
    )
}
