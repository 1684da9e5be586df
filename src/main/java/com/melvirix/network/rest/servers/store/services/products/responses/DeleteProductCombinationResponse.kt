/*
 * Holds the combinations_count value that Gson reads from a store response.
 */
package com.melvirix.network.rest.servers.store.services.products.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class DeleteProductCombinationResponse(
    @SerializedName("combinations_count") val combinationsCount: Int,
) : BaseResponse() {

    /**
     * Any count passes: the error set is always empty and nested is null.
     */
    override fun validate(): ValidationResult =
        ValidationResult(Pair(DeleteProductCombinationResponse::class, emptySet()), null)
}
