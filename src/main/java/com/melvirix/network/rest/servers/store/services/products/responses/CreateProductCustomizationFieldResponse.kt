/*
 * Holds the customization_field_id that Gson reads from a store response, and checks that the id
 * is positive.
 */
package com.melvirix.network.rest.servers.store.services.products.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult
import java.util.LinkedHashSet

data class CreateProductCustomizationFieldResponse(
    @SerializedName("customization_field_id") val customizationFieldId: Long,
) : BaseResponse() {

    override fun validate(): ValidationResult {
        // A LinkedHashSet keeps errors in the order the checks ran and drops an identical pair.
        val errors = LinkedHashSet<Pair<String, Any>>()
        // A non-positive id is recorded as an error
        if (customizationFieldId <= 0L) {
            errors.add(Pair("customizationFieldId", customizationFieldId))
        }
        // An id of 0 yields the single error ("customizationFieldId", 0). A valid id leaves the
        // set empty. Nested is null because there are no child objects.
        return ValidationResult(Pair(CreateProductCustomizationFieldResponse::class, errors), null)
    }
}
