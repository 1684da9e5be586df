/*
 * Holds one related product as Gson decodes it from JSON, with each SerializedName giving the JSON
 * key for its property. validate checks only product_id and leaves every other field unchecked.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.dto

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class RelatedProductDto(

    @SerializedName("product_id")
    val productId: Long,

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

    @SerializedName("combinations_count")
    var combinationsCount: Int

) : Validatable {
    override fun validate(): ValidationResult {
        return ValidationResult(
            RelatedProductDto::class to (mutableSetOf<Pair<String, Long>>().apply {
                // Records the JSON key together with the bad value. A productId of 0 adds
                // ("product_id", 0), while 42 leaves the set empty.
                if (productId <= 0) add("product_id" to productId)
            }),
            null
        )
    }
}
