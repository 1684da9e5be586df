/*
 * Reads the scroll state from the fragment's attributes map and applies it through the recycler
 * view's LinearLayoutManager as an item index plus an offset from the top edge.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.view.RelatedProductsFragment

// Restores the saved scroll position of the related products list
class RelatedProductsScrollRunnable(
    private val dataSource: RelatedProductsDataSource,
    private val fragment: RelatedProductsFragment) : Runnable {
    override fun run() {
        // A counted source uses the absolute item_position, otherwise the page-relative one;
        // missing or non-Int values fall back to 0, giving the first item with no offset.
        val itemPosition = ( if (dataSource.isCounted) fragment.attributes["item_position"] as? Int else
            fragment.attributes["item_position_on_page"] as? Int ) ?: 0
        (fragment.binding.recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(itemPosition, fragment.attributes["item_top_offset"] as? Int ?: 0)
    }
}
