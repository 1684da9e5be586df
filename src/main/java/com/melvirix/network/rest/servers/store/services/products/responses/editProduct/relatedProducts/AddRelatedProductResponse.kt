/*
 * Gson reads only the related_products_count field, and validate() reports no field errors and no
 * child results, so any count passes, including a negative one.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class AddRelatedProductResponse(
    @SerializedName("related_products_count")
    var relatedProductsCount: Int
) : BaseResponse() {

    override fun validate(): ValidationResult {
        val classErrors = emptySet<Pair<String, Any>>()
        val classResult = Pair(AddRelatedProductResponse::class, classErrors)

        return ValidationResult(classResult, null)
    }
}
