/*
 * Language entry of a group record, mapped by Gson from language_id and name. Validation looks
 * only at the id.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses.dto.group

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class GroupToLanguageDto(
    @SerializedName("language_id")
    val languageId: Long,

    @SerializedName("name")
    val name: String
) : Validatable {

    override fun validate(): ValidationResult {
        val problems = mutableSetOf<Pair<String, Any>>()
        if (languageId <= 0) problems.add("languageId" to languageId)
        // This is a leaf result: it holds problems only for a non-positive languageId and has no
        // nested results.
        return ValidationResult(
            selfResult = GroupToLanguageDto::class to problems,
            nestedResults = null
        )
    }
}
