/*
 * Checks a deserialized token response: a blank token is recorded with its value as an invalid
 * field of this class.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetTokenResponse(
    @SerializedName("token") val token: String
) : BaseResponse() {
    override fun validate(): ValidationResult {
        val invalidFields = mutableSetOf<Pair<String, Any>>()
        if (token.isBlank()) {
            invalidFields.add("token" to token)
        }
        // The nested part is null because the token has no child objects to check.
        return ValidationResult(GetTokenResponse::class to invalidFields, null)
    }
}
