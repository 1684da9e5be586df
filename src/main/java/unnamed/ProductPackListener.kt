package unnamed

import android.view.View
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.view.PackItemsFragment
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment

/**
 * The add button over the editor's pack tab: the tab starts adding a product to the pack.
 */
class ProductPackListener(private val fragment: ProductEditFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.packItemsTab.second as? PackItemsFragment)?.onAddClick()
    }
}
