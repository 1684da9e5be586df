/*
 * Holds the attribute groups that Gson reads from a store response and validates them by calling
 * each group's own validate, so this response itself never reports errors.
 */
package com.melvirix.network.rest.servers.store.services.products.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.AttributesGroupDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetAttributesResponse(
    @SerializedName("attribute_groups") val attributeGroups: List<AttributesGroupDto>,
) : BaseResponse() {

    override fun validate(): ValidationResult {
        // An empty list still produces one nested result, with no errors and an empty nested set.
        // Duplicate errors across groups collapse into one through toSet.
        val results = attributeGroups.map { it.validate() }
        // Errors of all groups are merged into one nested result for the group class
        return ValidationResult(
            Pair(GetAttributesResponse::class, emptySet()),
            setOf(
                ValidationResult(
                    Pair(AttributesGroupDto::class, results.flatMap { it.errors.second }.toSet()),
                    results.mapNotNull { it.nested }.flatten().toSet(),
                )
            ),
        )
    }
}
