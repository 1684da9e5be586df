/*
 * Holds one shop's edit settings for a product (status, stock, price, shipping, carriers, counts),
 * mapped to snake_case JSON keys through Gson. validate() checks three fields, records each
 * failing one as a name/value pair, and returns them with this class in a ValidationResult.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductEditToShopDto(
    @SerializedName("shop_id")
    val shopId: Long,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("price_without_tax")
    val price: Float,
    @SerializedName("additional_shipping_cost")
    val additionalShippingCost: Float,
    @SerializedName("assigned_carrier_ids")
    val assignedCarrierIds: List<Long>,
    @SerializedName("combinations_count")
    val combinationsCount: Int,
    @SerializedName("assigned_categories_count")
    val assignedCategoriesCount: Int?,
) : Validatable {
    override fun validate(): ValidationResult {
        // LinkedHashSet keeps the failures in the order the checks run, so shopId comes before
        // either count.
        val invalidFields = LinkedHashSet<Pair<String, Any>>()
        if (shopId <= 0L) {
            invalidFields.add(Pair("shopId", shopId))
        }
        if (combinationsCount < 0) {
            invalidFields.add(Pair("combinationsCount", combinationsCount))
        }
        // A null count is treated as 0 and passes; only a negative value such as -2 is recorded,
        // and a null would be reported as 0.
        if ((assignedCategoriesCount ?: 0) < 0) {
            invalidFields.add(Pair("assignedCategoriesCount", assignedCategoriesCount ?: 0))
        }
        return ValidationResult(Pair(ProductEditToShopDto::class, invalidFields), null)
    }
}
