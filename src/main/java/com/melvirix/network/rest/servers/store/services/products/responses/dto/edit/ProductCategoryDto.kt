/*
 * Describes a product's category with its parent, path, position and root flag, and validates just
 * the category id.
 */
package com.melvirix.network.rest.servers.store.services.products.responses.dto.edit

import com.google.gson.annotations.SerializedName
import unnamed.Validatable
import unnamed.ValidationResult

data class ProductCategoryDto(
    @SerializedName("category_id")
    val categoryId: Long,
    @SerializedName("parent_category_id")
    val parentCategoryId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("path")
    val path: String,
    @SerializedName("position")
    val position: Int,
    @SerializedName("is_root")
    val isRoot: Boolean
) : Validatable {

    override fun validate(): ValidationResult {
        val classKey = ProductCategoryDto::class
        val errors = linkedSetOf<Pair<String, Any>>().apply {
            // Only categoryId is checked; parentCategoryId, position, name, path and isRoot pass
            // whatever their values, for example a parent id of 0.
            if (categoryId <= 0) {
                add("categoryId" to categoryId)
            }
        }
        return ValidationResult(classKey to errors, null)
    }
}
