/*
 * Maps a shop-specific product record from JSON through Gson field names and checks it on demand.
 * validate runs independent field checks and reports every failing field with its value. Quantity,
 * status and tax rule are left unchecked.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto

import com.google.gson.annotations.SerializedName
import java.util.LinkedHashSet
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductToShopDto(
        @SerializedName("shop_id")
        val shopId: Long,
        @SerializedName("quantity")
        val quantity: Long,
        @SerializedName("status")
        val status: Boolean,
        @SerializedName("tax_rule")
        val taxRule: String?,
        @SerializedName("combinations_count")
        val combinationsCount: Int,
        @SerializedName("formatted_cost_price_without_tax")
        val formattedCostPriceWithoutTax: String,
        @SerializedName("formatted_retail_price_without_tax")
        val formattedRetailPriceWithoutTax: String,
        @SerializedName("retail_price_without_tax")
        val retailPriceWithoutTax: Float
) : Validatable {

    /**
     * Each failed check adds a field-name/value pair. The LinkedHashSet keeps these pairs in check
     * order. The result pairs this class with that set and passes null as its second argument.
     */
    override fun validate(): ValidationResult {
        val violations = LinkedHashSet<Pair<String, Any>>()

        if (shopId <= 0) violations.add("shopId" to shopId)

        if (combinationsCount < 0) violations.add("combinationsCount" to combinationsCount)

        // A formatted price only needs at least one digit, so "12,50 €" passes while "" or "-" is
        // a violation. The text itself is never parsed as a number.
        if (formattedCostPriceWithoutTax.isEmpty() || formattedCostPriceWithoutTax.none { it.isDigit() }) {
            violations.add("formattedCostPriceWithoutTax" to formattedCostPriceWithoutTax)
        }

        if (formattedRetailPriceWithoutTax.isEmpty() || formattedRetailPriceWithoutTax.none { it.isDigit() }) {
            violations.add("formattedRetailPriceWithoutTax" to formattedRetailPriceWithoutTax)
        }

        // Zero is accepted here; only a negative price counts as a violation.
        if (retailPriceWithoutTax < 0) violations.add("retailPriceWithoutTax" to retailPriceWithoutTax)

        return ValidationResult(ProductToShopDto::class to violations, null)
    }
}
