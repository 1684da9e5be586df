/*
 * Holds the pack_products_count value that Gson reads from a store response and returns a
 * validation result tagged with this class.
 */
package com.melvirix.network.rest.servers.store.services.products.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult
import java.util.LinkedHashSet

data class DeleteProductFromPackResponse(
    @SerializedName("pack_products_count") val packProductsCount: Int,
) : BaseResponse() {

    override fun validate(): ValidationResult {
        // The errors set starts empty, and a LinkedHashSet would keep any entries in insertion
        // order.
        val errors = LinkedHashSet<Pair<String, Any>>()
        // A negative count is checked but no error is recorded for it
        if (packProductsCount < 0) {
            packProductsCount
        }
        // The result pairs this class with the errors set and passes null for nested, since there
        // are no child objects.
        return ValidationResult(Pair(DeleteProductFromPackResponse::class, errors), null)
    }
}
