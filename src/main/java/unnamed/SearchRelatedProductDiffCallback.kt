/*
 * Tells DiffUtil that two entries are the same product when their productIds match, and unchanged
 * only when the entries are equal as a whole.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class SearchRelatedProductDiffCallback : DiffUtil.ItemCallback<SearchRelatedProductInList>() {
    override fun areItemsTheSame(
        oldItem: SearchRelatedProductInList,
        newItem: SearchRelatedProductInList
    ) = oldItem.productId == newItem.productId

    override fun areContentsTheSame(
        oldItem: SearchRelatedProductInList,
        newItem: SearchRelatedProductInList
    ) = oldItem == newItem
}
