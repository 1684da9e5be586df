/*
 * Maps one picking line of an order from JSON and checks its numeric fields. Each failing property
 * name is paired with its value and collected into a set tagged with this class. The text fields
 * are never checked, and the result carries no nested results.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class OrderPickingProductDto(
    @SerializedName("order_id") val orderId: Long,
    @SerializedName("product_id") val productId: Long,
    @SerializedName("product_attribute_id") val productAttributeId: Long,
    @SerializedName("product_name") val productName: String,
    @SerializedName("reference") val reference: String,
    @SerializedName("ean13") val ean13: String,
    @SerializedName("isbn") val isbn: String,
    @SerializedName("upc") val upc: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("location") val location: String
) : Validatable {

    override fun validate(): ValidationResult {
        // Insertion order keeps the errors in the order the checks run.
        val errors = LinkedHashSet<Pair<String, Any>>()
        if (orderId < 1L) {
            errors.add(Pair(OrderPickingProductDto::orderId.name, orderId))
        }
        if (productId < 1L) {
            errors.add(Pair(OrderPickingProductDto::productId.name, productId))
        }
        // Unlike the two ids above, an attribute id of 0 passes, and only negatives fail.
        if (productAttributeId < 0L) {
            errors.add(Pair(OrderPickingProductDto::productAttributeId.name, productAttributeId))
        }
        // A quantity of 0 is rejected, so each picking line needs at least one unit.
        if (quantity < 1) {
            errors.add(Pair(OrderPickingProductDto::quantity.name, quantity))
        }
        return ValidationResult(Pair(OrderPickingProductDto::class, errors), null)
    }
}
