/*
 * Holds one specific-price entry of a product, filled from snake_case JSON keys through the Gson
 * annotations, and reports which of its ids fail the positivity check. validate() reads only
 * specificPriceId, so the other fields never affect its result.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductSpecificPriceDto(
    @SerializedName("specific_price_id")
    val specificPriceId: Long,
    @SerializedName("shop_id")
    val shopId: Long,
    @SerializedName("currency_id")
    val currencyId: Long,
    @SerializedName("country_id")
    val countryId: Long,
    @SerializedName("group_id")
    val groupId: Long,
    @SerializedName("customer_id")
    val customerId: Long,
    @SerializedName("customer_first_name")
    val customerFirstName: String?,
    @SerializedName("customer_last_name")
    val customerLastName: String?,
    @SerializedName("customer_email")
    val customerEmail: String?,
    @SerializedName("combination_id")
    val combinationId: Long,
    @SerializedName("price")
    val price: Float,
    @SerializedName("from_quantity")
    val fromQuantity: Int,
    @SerializedName("reduction")
    val reduction: Float,
    @SerializedName("formatted_reduction")
    val formattedReduction: String,
    @SerializedName("tax_included")
    val taxIncluded: Boolean,
    @SerializedName("reduction_type")
    val reductionType: String,
    @SerializedName("available_from")
    val availableFrom: Long?,
    @SerializedName("available_to")
    val availableTo: Long?
) : Validatable {

    // Collects the names and values of ids that must be positive but are not
    override fun validate(): ValidationResult {
        // An empty set after the checks means every checked id passed.
        val invalidFields = mutableSetOf<Pair<String, Long>>()
        // Zero counts as invalid, so specificPriceId 0 adds the pair ("specificPriceId", 0); the
        // Kotlin property name is recorded, not the JSON key "specific_price_id".
        if (specificPriceId <= 0) invalidFields.add(ProductSpecificPriceDto::specificPriceId.name to specificPriceId)
        // A result is returned even when nothing failed, so callers must inspect the set.
        return ValidationResult(ProductSpecificPriceDto::class to invalidFields, null)
    }
}
