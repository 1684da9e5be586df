/*
 * Gson reads this from JSON into an attribute group and its attributes, and both levels are
 * validated. The group's own id check is returned with one merged result for all child attributes,
 * so callers get a two-level tree rather than one result for each attribute.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class AttributesGroupDto(
    @SerializedName("attribute_group_id")
    val attributeGroupId: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("attributes")
    val attributes: List<AttributeDto>
) : Validatable {

    override fun validate(): ValidationResult {
        // The same rule as the children applies here, where only an id of zero or below is
        // recorded.
        val ownViolations = AttributesGroupDto::class to LinkedHashSet<Pair<String, Any>>().apply {
            if (attributeGroupId <= 0) add("attributeGroupId" to attributeGroupId)
        }
        // Merge all attribute violations into one result and keep their nested results
        val attributeResults = attributes.map { it.validate() }
        // Identical pairs collapse in the set, so two attributes that both have id 0 give a single
        // ("attributeId", 0). An empty attributes list still gives a child result, but with an
        // empty set.
        val attributesResult = ValidationResult(
            AttributeDto::class to attributeResults.flatMap { it.violations.second }.toSet(),
            attributeResults.mapNotNull { it.nestedResults }.flatten().toSet()
        )
        return ValidationResult(ownViolations, setOf(attributesResult))
    }
}
