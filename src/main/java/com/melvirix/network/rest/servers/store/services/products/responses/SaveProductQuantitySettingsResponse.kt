/*
 * Carries an optional download id, file name and MIME type mapped by Gson from the response body.
 */
package com.melvirix.network.rest.servers.store.services.products.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class SaveProductQuantitySettingsResponse(
	@SerializedName("download_id")
	val downloadId: Long?,
	@SerializedName("filename")
	val filename: String?,
	@SerializedName("mime")
	val mime: String?,
) : BaseResponse() {

	/**
	 * Any mix of values passes, including all three null, because no field is checked and children
	 * are null.
	 */
	override fun validate(): ValidationResult = ValidationResult(
		Pair(SaveProductQuantitySettingsResponse::class, emptySet()),
		null
	)
}
