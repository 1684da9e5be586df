/*
 * Describes one product inside a pack, with its attribute item, name, reference, image and
 * quantity. validate() checks only that productItemId is positive.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductEditPackProductDto(

    @SerializedName("product_item_id")
    val productItemId: Long,

    @SerializedName("product_attribute_item_id")
    val productAttributeItemId: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("reference")
    val reference: String,

    @SerializedName("image_url")
    val imageUrl: String,

    @SerializedName("quantity")
    val quantity: Int

) : Validatable {

    override fun validate(): ValidationResult {
        val errors = LinkedHashSet<Pair<String, Any>>()
        if (productItemId <= 0L) {
            errors.add(Pair("productItemId", productItemId))
        }
        // productAttributeItemId and quantity are not inspected, so a quantity of 0 with
        // productItemId 7 gives an empty error set.
        return ValidationResult(Pair(ProductEditPackProductDto::class, errors), null)
    }
}
