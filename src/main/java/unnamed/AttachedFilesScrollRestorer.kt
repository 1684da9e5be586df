/*
 * Restores a saved scroll position in the attached-files list. When run, it reads a position and a
 * top offset from the fragment's attributes map and scrolls the list's LinearLayoutManager to
 * them.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.view.ProductAttachedFilesFragment

class AttachedFilesScrollRestorer(
    private val dataSource: ProductAttachedFilesSource,
    private val fragment: ProductAttachedFilesFragment,
) : Runnable {

    override fun run() {
        // A counted source uses the "item_position" key, any other the per-page key; a missing or
        // non-Int value falls back to 0.
        val itemPosition = if (dataSource.counted) {
            fragment.attributes["item_position"] as? Int ?: 0
        } else {
            fragment.attributes["item_position_on_page"] as? Int ?: 0
        }
        (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            itemPosition,
            fragment.attributes["item_top_offset"] as? Int ?: 0
        )
    }
}
