/*
 * Links a product to a carrier by id and reports the id when it is zero or negative.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

/**
 * carrierId is mutable, so a result from validate() holds only for the value at call time.
 */
data class ProductCarrierDto(@SerializedName("carrier_id") var carrierId: Long) : Validatable {
    override fun validate(): ValidationResult {
        val classKey = ProductCarrierDto::class
        val errors = linkedSetOf<Pair<String, Any>>().apply {
            if (carrierId <= 0) {
                add("carrier_id" to carrierId)
            }
        }
        return ValidationResult(classKey to errors, null)
    }
}
