/*
 * Holds one combination's settings for a single shop, read by Gson from snake_case JSON keys:
 * stock, availability, and price and weight impacts. validate checks only the shop id; every other
 * field passes as given.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductEditCombinationToShopDto(
    @SerializedName("shop_id") val shopId: Long,
    @SerializedName("is_default") val isDefault: Boolean,
    @SerializedName("default_on") val defaultOnCombination: Boolean,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("available_date") val availableDate: Long?,
    @SerializedName("min_quantity_for_sale") val minQuantity: Int,
    @SerializedName("low_stock_threshold") val lowStockThreshold: Int,
    @SerializedName("low_stock_alert") val lowStockAlert: Boolean,
    @SerializedName("wholesale_price") val wholesalePrice: Float,
    @SerializedName("price_impact") val priceImpact: Float,
    @SerializedName("unit_price_impact") val unitPriceImpact: Float,
    @SerializedName("weight_impact") val weightImpact: Float,
    @SerializedName("final_price") val finalPrice: String
) : Validatable {
    override fun validate(): ValidationResult {
        // Each entry pairs a field name with its rejected value, kept in insertion order; for
        // example, a shopId of 0 or below, such as -2, gives ("shopId", -2L).
        val errors = LinkedHashSet<Pair<String, Any>>()
        if (shopId <= 0L) {
            errors.add(Pair("shopId", shopId))
        }
        // The result is tagged with this class and has null nested results, since this DTO holds
        // no validatable children.
        return ValidationResult(Pair(ProductEditCombinationToShopDto::class, errors), null)
    }
}
