package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.view.SearchProductsToAddToPackFragment

/**
 * A Runnable that restores the scroll position of the products list from the fragment's stored values.
 */
class ScrollPositionRestorer(
    private val dataSource: ProductsPagedDataSource,
    private val fragment: SearchProductsToAddToPackFragment
) : Runnable {
    /**
     * Missing or non-Int stored values fall back to 0, so with nothing stored the list goes to the
     * first item with its top at the list's top edge.
     */
    override fun run() {
        // Retrieve the stored position and offset.
        // The position is either the overall one or the one within the current page.
        val intPosition = if (dataSource.counted)
            (fragment.attributes["item_position"] as? Int) ?: 0
        else
            (fragment.attributes["item_position_on_page"] as? Int) ?: 0

        // Scroll to the stored position, keeping the stored top offset
        val linearLayoutManager = fragment.binding.run {
            // Throws ClassCastException if the list uses a different layout manager.
            recyclerView.layoutManager as LinearLayoutManager
        }
        val topOffset = (fragment.attributes["item_top_offset"] as? Int) ?: 0
        linearLayoutManager.scrollToPositionWithOffset(intPosition, topOffset)
    }
}
