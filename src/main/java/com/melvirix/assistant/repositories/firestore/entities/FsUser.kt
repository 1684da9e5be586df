/*
 * Mutable pair of string stamps, both empty by default.
 */
package com.melvirix.assistant.repositories.firestore.entities

data class FsUser(
    var changeEmailStamp: String = "",
    var changePasswordStamp: String = ""
)
