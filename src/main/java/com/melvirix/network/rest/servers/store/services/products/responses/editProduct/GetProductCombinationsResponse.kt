/*
 * Validates a page of product combinations. The response adds no field checks of its own, and
 * every combination's validate output is merged into one child result.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.editProduct

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductEditCombinationDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetProductCombinationsResponse(
    @SerializedName("combinations")
    val combinations: List<ProductEditCombinationDto>,
    @SerializedName("combinations_count")
    val combinationsCount: Int
) : BaseResponse() {
    override fun validate(): ValidationResult {
        val selfInfo = GetProductCombinationsResponse::class to emptySet<Pair<String, Any?>>()
        val childrenValidationResult = combinations.map { it.validate() }
        // Invalid fields of all combinations are reported together under one child result
        val childInfo = ProductEditCombinationDto::class to childrenValidationResult.flatMap { it.invalidFields.second }.toSet()
        // Because the merged fields are a set, an empty combinations list still yields one child
        // result with no fields. Two combinations failing with the same field and value appear
        // once. combinationsCount is not compared to the list size.
        return ValidationResult(
            selfInfo,
            setOf(ValidationResult(childInfo, childrenValidationResult.mapNotNull { it.invalidChildren }.flatten().toSet()))
        )
    }
}
