package com.melvirix.network.rest.servers.store.services.products.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.products.responses.dto.edit.ProductAttachedFileDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult
import java.util.LinkedHashSet

/**
 * files is a var and can be replaced after parsing. validate reads whatever list it holds at call
 * time.
 */
data class GetProductAttachedFilesResponse(
    @SerializedName("attached_files") var files: List<ProductAttachedFileDto>,
    @SerializedName("all_files_count") val allFilesCount: Int,
) : BaseResponse() {

    /**
     * An empty files list still yields one nested entry, with an empty error set and an empty
     * nested set.
     */
    override fun validate(): ValidationResult {
        val errors = LinkedHashSet<Pair<String, Any>>()
        // A negative count is checked but no error is recorded for it
        if (allFilesCount < 0) {
            allFilesCount
        }
        val own = Pair(GetProductAttachedFilesResponse::class, errors)
        // Each file validates on its own. The merged result below pools their errors and does not
        // group them by file.
        val results = files.map { it.validate() }
        // Errors of all files are merged into one nested result for the file class
        return ValidationResult(
            own,
            setOf(
                ValidationResult(
                    Pair(ProductAttachedFileDto::class, results.flatMap { it.errors.second }.toSet()),
                    results.mapNotNull { it.nested }.flatten().toSet(),
                )
            ),
        )
    }
}
