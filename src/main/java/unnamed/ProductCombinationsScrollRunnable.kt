/*
 * Restores a saved scroll position in the combinations list, reading both the item position and
 * its top offset from the fragment's attributes.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.melvirix.assistant.ui.products.edit.tabs.combinations.view.ProductCombinationsFragment

class ProductCombinationsScrollRunnable(
    private val dataSource: AbstractPagingSource<*>,
    private val fragment: ProductCombinationsFragment
) : Runnable {

    override fun run() {
        // A counted data source uses the absolute position, and any other source uses the position
        // within the page; a missing or non-Int position or offset becomes 0.
        val position = if (this.dataSource.counted) {
            (this.fragment.attributes["item_position"] as? Int) ?: 0
        } else {
            (this.fragment.attributes["item_position_on_page"] as? Int)
                ?: 0
        }

        (this.fragment.binding.recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(
                position,
                (this.fragment.attributes["item_top_offset"] as? Int) ?: 0
            )
    }
}
