/*
 * Holds the url, login and password values read from a QR code's JSON through Gson's "url",
 * "login" and "password" keys. Validation reports each blank field by name, together with its
 * value.
 */
package com.melvirix.assistant.ui.connection.addConnection

import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult
import unnamed.Validatable

data class QrCodeConnectionData(

    @SerializedName("url")
    val url: String,

    @SerializedName("login")
    val login: String,

    @SerializedName("password")
    val passwordHash: String
) : Validatable {

    override fun validate(): ValidationResult {
        val invalidFields = LinkedHashSet<Pair<String, String>>()
        // Casting to String? lets the check also catch null, which Gson's reflection can leave in
        // these non-null properties when a key is absent.
        if ((url as String?).isNullOrBlank()) {
            invalidFields.add("url" to url)
        }
        if ((login as String?).isNullOrBlank()) {
            invalidFields.add("login" to login)
        }
        if ((passwordHash as String?).isNullOrBlank()) {
            invalidFields.add("passwordHash" to passwordHash)
        }
        return ValidationResult(QrCodeConnectionData::class to invalidFields, null)
    }
}
