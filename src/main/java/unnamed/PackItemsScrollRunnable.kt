/*
 * Scrolls a pack-items list back to a position and top offset stored in the fragment's attributes
 * map, picking the position key by whether the data source is counted.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.view.PackItemsFragment

class PackItemsScrollRunnable(
    private val dataSource: ProductPackDataSource,
    private val fragment: PackItemsFragment
) : Runnable {
    // Restores the saved list position and top offset
    override fun run() {
        // Missing or non-Int entries fall back to 0, so an empty map scrolls to the first item
        // with no offset.
        val position = if (dataSource.counted) {
            fragment.attributes["item_position"] as? Int? ?: 0
        } else {
            fragment.attributes["item_position_on_page"] as? Int? ?: 0
        }
        (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            position, fragment.attributes["item_top_offset"] as? Int? ?: 0
        )
    }
}
