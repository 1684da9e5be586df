/*
 * Holds a related product to add, as Gson decodes it from JSON, with each SerializedName naming
 * the JSON key for its property. validate checks only the id.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class RelatedProductToAddDto(

    @SerializedName("product_id")
    val productItemId: Long,

    @SerializedName("product_type")
    val productType: String,

    @SerializedName("name")
    val productName: String,

    @SerializedName("reference")
    val reference: String,

    @SerializedName("image_url")
    val imageUrl: String,

    @SerializedName("quantity")
    var quantity: Int,

    @SerializedName("formatted_retail_price")
    var formattedRetailPriceWithoutTax: String,

    @SerializedName("combinationsCount")
    var combinationsCount: Int

) : Validatable {
    override fun validate(): ValidationResult {
        return ValidationResult(
            RelatedProductToAddDto::class to (mutableSetOf<Pair<String, Long>>().apply {
                // The entry uses the JSON key product_id rather than the property name
                // productItemId. An id of -1 adds ("product_id", -1), while 7 leaves the set
                // empty.
                if (productItemId <= 0) add("product_id" to productItemId)
            }),
            null
        )
    }
}
