/*
 * Group record read from JSON by Gson that validates its own id and every language entry. The
 * entries' problems are merged into a single child result under a root that holds the group's own
 * problems.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses.dto.group

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class GroupDto(
    @SerializedName("group_id")
    val groupId: Long,

    @SerializedName("languages")
    val languages: List<GroupToLanguageDto>
) : Validatable {

    override fun validate(): ValidationResult {
        val problems = mutableSetOf<Pair<String, Any>>()
        // A zero or negative groupId such as 0 is recorded as ("groupId", 0).
        if (groupId <= 0) problems.add("groupId" to groupId)
        val selfResult = GroupDto::class to problems

        // The nested list is merged into one result keyed by the item class
        val languageResults = languages.map { it.validate() }
        // With an empty languages list, the child still exists, keyed by GroupToLanguageDto with
        // an empty set.
        val languagesResult = ValidationResult(
            selfResult = GroupToLanguageDto::class to languageResults.flatMap { it.selfResult.second }.toSet(),
            nestedResults = languageResults.mapNotNull { it.nestedResults }.flatten().toSet()
        )

        return ValidationResult(
            selfResult = selfResult,
            nestedResults = setOf(languagesResult)
        )
    }
}
