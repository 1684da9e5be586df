/*
 * Wraps the group list parsed from the JSON key "groups". Validating it runs each GroupDto's
 * validate and merges the outcomes into one ValidationResult for the response.
 */
package com.melvirix.network.rest.servers.store.services.connection.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.group.GroupDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetGroupsResponse(
    @SerializedName("groups")
    val groups: List<GroupDto>
) : BaseResponse() {

    // Groups the errors of all items under the item class and passes their nested errors on
    override fun validate(): ValidationResult {
        val results = groups.map { it.validate() }
        // mapNotNull drops items whose nestedErrors is null. For example, groups with nested sets
        // A and null contribute only the entries of A.
        return ValidationResult(
            GetGroupsResponse::class to emptySet(),
            setOf(GroupDto::class to results.flatMap { it.errors.second }.toSet()) +
                results.mapNotNull { it.nestedErrors }.flatten().toSet()
        )
    }
}
