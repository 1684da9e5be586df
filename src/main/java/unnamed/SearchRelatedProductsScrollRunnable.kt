/*
 * Reads the search list's scroll state from the fragment's attributes map and hands it to the
 * LinearLayoutManager as an item index plus an offset from the top edge.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.view.SearchRelatedProductsFragment

// Restores the saved scroll position of the search results list
class SearchRelatedProductsScrollRunnable(
    private val dataSource: SearchDataSource,
    private val fragment: SearchRelatedProductsFragment) : Runnable {
    override fun run() {
        // item_position is used when the source is counted, item_position_on_page otherwise; a
        // missing or non-Int value becomes 0, so the list starts at its first item, unshifted.
        val itemPosition = ( if (dataSource.isCounted) fragment.attributes["item_position"] as? Int else
            fragment.attributes["item_position_on_page"] as? Int ) ?: 0
        (fragment.binding.recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(itemPosition, fragment.attributes["item_top_offset"] as? Int ?: 0)
    }
}
