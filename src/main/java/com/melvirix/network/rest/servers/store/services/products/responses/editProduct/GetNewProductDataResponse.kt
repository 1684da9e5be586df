/*
 * Validates the server's reply that holds the id of a new product. A productId of zero or below is
 * flagged under this class.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.editProduct

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetNewProductDataResponse(
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("max_file_upload_size")
    val maxFileUploadSize: Long
) : BaseResponse() {
    override fun validate(): ValidationResult {
        val thisInfoSet = mutableSetOf<Pair<String, Any?>>()
        if (productId <= 0) thisInfoSet.add("productId" to productId)

        val selfInfo = GetNewProductDataResponse::class to thisInfoSet
        // maxFileUploadSize is not checked, and no child results are attached.
        return ValidationResult(selfInfo, null)
    }
}
