package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductTagsToLanguageDto(
    @SerializedName("language_id")
    val languageId: Long,
    @SerializedName("tags")
    val tags: String
) : Validatable {

    // Collects the names and values of ids that must be positive but are not
    override fun validate(): ValidationResult {
        val invalidFields = mutableSetOf<Pair<String, Long>>()
        // Zero fails too; the reported name is the Kotlin property name, not "language_id".
        if (languageId <= 0) invalidFields.add(ProductTagsToLanguageDto::languageId.name to languageId)
        // An empty set means languageId passed.
        return ValidationResult(ProductTagsToLanguageDto::class to invalidFields, null)
    }
}
