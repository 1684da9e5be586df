/*
 * Carries one shop's stock settings for a product, read from snake_case JSON keys through Gson's
 * SerializedName; only lowStockLevel and availabilityDate may be null. validate() looks at shopId
 * alone, so quantities and stock codes pass whatever their values.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

internal data class ProductQuantitySettingsToShopDto(
    @SerializedName("shop_id")
    val shopId: Long,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("min_quantity_for_sale")
    val minQuantityForSale: Int,
    @SerializedName("stock_location")
    val stockLocation: String,
    @SerializedName("low_stock_level")
    val lowStockLevel: Int?,
    @SerializedName("low_stock_alert")
    val lowStockAlert: Boolean,
    @SerializedName("available_date")
    val availabilityDate: Long?,
    @SerializedName("default_out_of_stock")
    val defaultOutOfStock: Int,
    @SerializedName("out_of_stock")
    val outOfStock: Int,
    @SerializedName("default_pack_stock_type")
    val defaultPackStockType: Int,
    @SerializedName("pack_stock_type")
    val packStockType: Int
) : Validatable {

    // Collects the fields whose ids are not positive
    override fun validate(): ValidationResult {
        // LinkedHashSet keeps fields in the order they are checked; here it holds at most one
        // entry, for shopId.
        val invalidFields = LinkedHashSet<Pair<String, Any?>>()
        // A shopId of 0 gives the entry ("shopId", 0), while 5 leaves the set empty.
        if (shopId <= 0L) {
            invalidFields.add(Pair("shopId", shopId))
        }
        return ValidationResult(Pair(ProductQuantitySettingsToShopDto::class, invalidFields), null)
    }
}
