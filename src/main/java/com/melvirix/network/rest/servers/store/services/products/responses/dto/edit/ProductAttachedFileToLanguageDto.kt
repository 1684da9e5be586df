/*
 * Carries an attached file's title and description for one language, with Gson mapping the JSON
 * keys, and validates only the language id.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductAttachedFileToLanguageDto(
    @SerializedName("language_id")
    val languageId: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String
) : Validatable {

    override fun validate(): ValidationResult {
        val classKey = ProductAttachedFileToLanguageDto::class
        val errors = linkedSetOf<Pair<String, Any>>().apply {
            if (languageId <= 0) {
                add("languageId" to languageId)
            }
        }
        // This passes an empty set rather than null for nested errors; title and description are
        // not checked, so blank text passes.
        return ValidationResult(classKey to errors, emptySet())
    }
}
