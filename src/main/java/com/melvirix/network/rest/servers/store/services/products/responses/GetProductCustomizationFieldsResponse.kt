/*
 * Holds the customization fields and their count, both read by Gson, and validates the list by
 * calling validate on each field. The count itself is never checked against the list size or for
 * sign.
 */
package com.melvirix.network.rest.servers.store.services.products.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductCustomizationFieldsDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetProductCustomizationFieldsResponse(
    @SerializedName("customization_fields_count") val customizationFieldsCount: Int,
    @SerializedName("customization_fields") val customizationFields: List<ProductCustomizationFieldsDto>,
) : BaseResponse() {

    override fun validate(): ValidationResult {
        // Example: fields whose results carry errors {a} and {a, b} produce one nested result with
        // errors {a, b}, because toSet drops the repeat. Their nested sets are flattened the same
        // way, and null ones are skipped.
        val results = customizationFields.map { it.validate() }
        // Errors of all fields are merged into one nested result for the field class
        return ValidationResult(
            Pair(GetProductCustomizationFieldsResponse::class, emptySet()),
            setOf(
                ValidationResult(
                    Pair(ProductCustomizationFieldsDto::class, results.flatMap { it.errors.second }.toSet()),
                    results.mapNotNull { it.nested }.flatten().toSet(),
                )
            ),
        )
    }
}
