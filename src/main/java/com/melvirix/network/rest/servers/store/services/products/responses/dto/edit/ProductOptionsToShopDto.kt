/*
 * Holds one shop's display and ordering options for a product, read from snake_case JSON via Gson.
 * validate() checks only shopId; visibility, condition and the boolean flags pass with any value.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductOptionsToShopDto(
    @SerializedName("shop_id")
    val shopId: Long,
    @SerializedName("visibility")
    val visibility: String,
    @SerializedName("available_for_order")
    val availableForOrder: Boolean,
    @SerializedName("show_price")
    val showPrice: Boolean,
    @SerializedName("online_only")
    val onlineOnly: Boolean,
    @SerializedName("condition")
    val condition: String,
    @SerializedName("show_condition")
    val showCondition: Boolean
) : Validatable {
    override fun validate(): ValidationResult {
        val invalidFields = LinkedHashSet<Pair<String, Any>>()
        // shopId must be positive; 0 or a negative id such as -3 is added as ("shopId", -3) and
        // returned with this class.
        if (shopId <= 0L) {
            invalidFields.add(Pair("shopId", shopId))
        }
        return ValidationResult(Pair(ProductOptionsToShopDto::class, invalidFields), null)
    }
}
