/*
 * Holds one order timeline entry mapped from JSON by Gson, and overrides validate from
 * BaseResponse. Its checks require only non-negative values, and status is never checked.
 */
package com.melvirix.network.rest.servers.store.services.orders.responses.dto

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.google.gson.annotations.SerializedName
import kotlin.reflect.KClass
import unnamed.ValidationResult
import java.util.LinkedHashSet

data class OrderTimelineDto(
    @SerializedName("customer_thread_id")
    val customerThreadId: Long,
    @SerializedName("status")
    val status: String?,
    @SerializedName("employee_id")
    val employeeId: Long,
    @SerializedName("items_count")
    val itemsCount: Int
) : BaseResponse() {

    // Collects every field whose value is out of range, paired with the offending value.
    override fun validate(): ValidationResult {
        val classKey: KClass<*> = OrderTimelineDto::class
        val violations = LinkedHashSet<Pair<String, Any>>()
        // Zero passes here, unlike the ids in OrderDto: a customerThreadId of 0 is accepted, while
        // -1 is reported as ("customerThreadId", -1).
        if (customerThreadId < 0L) {
            violations.add(Pair("customerThreadId", customerThreadId))
        }
        if (employeeId < 0L) {
            violations.add(Pair("employeeId", employeeId))
        }
        if (itemsCount < 0) {
            violations.add(Pair("itemsCount", itemsCount))
        }
        return ValidationResult(Pair(classKey, violations), null)
    }
}
