/*
 * Carries one product pack line to add. It is Serializable so it can be passed around as an
 * object, and its quantity and price stay mutable after parsing. validate only rejects a
 * non-positive product id.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.LinkedHashSet
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductsPackToAddDto(
    @SerializedName("product_id")
    val productItemId: Long,
    @SerializedName("product_attribute_id")
    val productAttributeId: Long,
    @SerializedName("name")
    val productName: String,
    @SerializedName("reference")
    val reference: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("quantity")
    var quantity: Int,
    @SerializedName("formatted_retail_price")
    var formattedRetailPriceWithoutTax: String
) : Serializable, Validatable {

    override fun validate(): ValidationResult {
        val violations = LinkedHashSet<Pair<String, Any>>()
        // The violation is keyed by the JSON name "product_id" rather than the property name. An
        // id of 0 counts as invalid.
        if (productItemId <= 0) violations.add("product_id" to productItemId)
        return ValidationResult(ProductsPackToAddDto::class to violations, null)
    }
}
