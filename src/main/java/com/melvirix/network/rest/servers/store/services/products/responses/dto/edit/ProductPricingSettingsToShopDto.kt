/*
 * Holds one shop's pricing settings for a product: price, tax rules group, unit pricing, wholesale
 * price, specific price count and four priority strings, each named to its Gson JSON key.
 * validate() rejects only a shopId of zero or below; prices, counts and priority strings pass
 * whatever their values.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductPricingSettingsToShopDto(
    @SerializedName("shop_id")
    val shopId: Long,
    @SerializedName("price")
    val price: Float,
    @SerializedName("tax_rules_group_id")
    val taxRulesGroupId: Long,
    @SerializedName("on_sale")
    val onSale: Boolean,
    @SerializedName("price_per_unit")
    val pricePerUnit: Float,
    @SerializedName("unity")
    val unity: String,
    @SerializedName("wholesale_price")
    val wholesalePrice: Float,
    @SerializedName("specific_prices_count")
    val specificPricesCount: Int,
    @SerializedName("priority1")
    val priority1: String,
    @SerializedName("priority2")
    val priority2: String,
    @SerializedName("priority3")
    val priority3: String,
    @SerializedName("priority4")
    val priority4: String
) : Validatable {
    override fun validate(): ValidationResult {
        val invalidFields = LinkedHashSet<Pair<String, Any>>()
        if (shopId <= 0L) {
            invalidFields.add(Pair("shopId", shopId))
        }
        // With a positive shopId such as 7, the invalid set stays empty and the result pairs this
        // class with that empty set.
        return ValidationResult(Pair(ProductPricingSettingsToShopDto::class, invalidFields), null)
    }
}
