/*
 * Gson reads only related_products_count, and validate() always yields an empty error set for this
 * class and null children, so the count itself is never checked.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class DeleteRelatedProductResponse(
    @SerializedName("related_products_count")
    val relatedProductsCount: Int
) : BaseResponse() {

    override fun validate(): ValidationResult {
        val classErrors = emptySet<Pair<String, Any>>()
        val classResult = Pair(DeleteRelatedProductResponse::class, classErrors)

        return ValidationResult(classResult, null)
    }
}
