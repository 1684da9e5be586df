/*
 * Holds one image caption for a single language, and validate() reports a languageId that is not
 * positive. ProductEditImageDto merges these results into its own.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductEditImageToLanguageDto(
     @SerializedName("language_id")
     val languageId: Long,

     @SerializedName("caption")
     val caption: String

) : Validatable {

    override fun validate(): ValidationResult {
        val errors = LinkedHashSet<Pair<String, Any>>()
        if (languageId <= 0L) {
            errors.add(Pair("languageId", languageId))
        }
        // The null means there are no nested errors, so the parent's mapNotNull skips this result.
        return ValidationResult(Pair(ProductEditImageToLanguageDto::class, errors), null)
    }
}
