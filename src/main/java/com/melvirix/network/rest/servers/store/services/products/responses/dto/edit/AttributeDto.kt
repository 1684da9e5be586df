/*
 * Gson reads this from JSON into a product attribute. Its validate flags only an attribute id of
 * zero or below, and the nullable color and texture URL are not checked.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class AttributeDto(
    @SerializedName("attribute_id")
    val attributeId: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("color")
    val color: String?,

    @SerializedName("texture_url")
    val textureUrl: String?
) : Validatable {

    override fun validate(): ValidationResult = ValidationResult(
        AttributeDto::class to LinkedHashSet<Pair<String, Any>>().apply {
            // An attributeId of 0 puts ("attributeId", 0) in the set, and a positive id leaves it
            // empty.
            if (attributeId <= 0) add("attributeId" to attributeId)
        },
        null
    )
}
