/*
 * Carries the id and MIME type of an uploaded attached file and rejects ids that are not positive.
 */
package com.melvirix.network.rest.servers.store.services.products.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class UploadProductAttachedFileResponse(
	@SerializedName("file_id")
	val fileId: Long,
	@SerializedName("mime")
	val mime: String,
) : BaseResponse() {

	override fun validate(): ValidationResult {
		val invalidFields = mutableSetOf<Pair<String, Any>>()
		// Unlike the count checks, zero fails here: fileId = 0 records ("fileId", 0) while 1
		// passes. mime is not inspected.
		if (fileId <= 0L) invalidFields.add(Pair("fileId", fileId))
		return ValidationResult(
			Pair(UploadProductAttachedFileResponse::class, invalidFields),
			null
		)
	}
}
