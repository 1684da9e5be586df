package unnamed

import android.view.View
import com.melvirix.assistant.ui.products.edit.tabs.combinations.view.ProductCombinationsFragment
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment

/**
 * The add button over the editor's combinations tab: the tab starts adding a combination.
 */
class AddCombinationsClickListener(private val fragment: ProductEditFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.combinationsTab.second as? ProductCombinationsFragment)?.onAddClick()
    }
}
