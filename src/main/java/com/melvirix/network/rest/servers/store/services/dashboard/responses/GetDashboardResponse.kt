/*
 * Models the dashboard statistics response that Gson fills from JSON, and validates the whole tree
 * of it. validate() first checks its own two fields, then has every child DTO validate itself.
 * Results from list items of the same type are collapsed into one result, so the returned tree has
 * one child result per child type, however long each list is.
 */
package com.melvirix.network.rest.servers.store.services.dashboard.responses

import com.melvirix.network.rest.servers.store.components.BaseResponse
import com.melvirix.network.rest.servers.store.services.dashboard.responses.dto.AverageDto
import com.melvirix.network.rest.servers.store.services.dashboard.responses.dto.GraphDotDto
import com.melvirix.network.rest.servers.store.services.dashboard.responses.dto.OrderStatusStatisticsDto
import com.melvirix.network.rest.servers.store.services.dashboard.responses.dto.TotalDto
import com.google.gson.annotations.SerializedName
import unnamed.ValidationResult

data class GetDashboardResponse(
    @SerializedName("group_by")
    val timeUnit: String,

    @SerializedName("currency_symbol")
    val currencySymbol: String,

    @SerializedName("graph_data")
    val graphData: List<GraphDotDto>,

    @SerializedName("total")
    val total: TotalDto,

    @SerializedName("average")
    val average: AverageDto,

    @SerializedName("order_statuses_statistics")
    val orderStatusesStatistics: List<OrderStatusStatisticsDto>
) : BaseResponse() {

    override fun validate(): ValidationResult {
        val invalidFields = LinkedHashSet<Pair<String, Any>>()
        // Exact, case-sensitive match, so "day" or "Day" is rejected.
        if (arrayOf("HOUR", "DAY", "WEEK", "MONTH", "QUARTER", "YEAR").contains(timeUnit).not()) {
            invalidFields.add(Pair("timeUnit", timeUnit))
        }
        // Rejects both "" and whitespace-only values such as "  ".
        if (currencySymbol.isBlank()) {
            invalidFields.add(Pair("currencySymbol", currencySymbol))
        }
        val ownFields = Pair(GetDashboardResponse::class, invalidFields)

        // list items are merged into one result per item type
        val graphDataResults = graphData.map { it.validate() }
        // Example: two dots failing on fields a and b give one GraphDotDto result with {a, b}; an
        // empty list gives empty sets. Which item failed is lost, and equal pairs collapse into
        // one.
        val graphDataResult = ValidationResult(
            Pair(GraphDotDto::class, graphDataResults.flatMap { it.fields.second }.toSet()),
            graphDataResults.mapNotNull { it.nested }.flatten().toSet()
        )
        // Single objects keep their own result unchanged.
        val totalResult = total.validate()
        val averageResult = average.validate()
        val statusesResults = orderStatusesStatistics.map { it.validate() }
        val statusesResult = ValidationResult(
            Pair(OrderStatusStatisticsDto::class, statusesResults.flatMap { it.fields.second }.toSet()),
            statusesResults.mapNotNull { it.nested }.flatten().toSet()
        )

        // All four child results are included even when they hold no failures.
        return ValidationResult(
            ownFields,
            setOf(graphDataResult, totalResult, averageResult, statusesResult)
        )
    }
}
