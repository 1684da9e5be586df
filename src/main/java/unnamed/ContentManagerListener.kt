package unnamed

import android.view.View
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment
import com.melvirix.extensions_android.components.ui.ContentManager

/**
 * The product editor's listeners of its content manager. Key 0 listens to the shown state: a pull
 * to refresh is possible only while the content is shown. Key 1 listens to the content's
 * visibility: the floating action menu is shown with the content only.
 */
class ContentManagerListener(private val key: Int, private val fragment: ProductEditFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (key == 0) {
            fragment.binding.swipeRefreshLayout.isEnabled = value == ContentManager.State.CONTENT
        } else {
            fragment.binding.multiActionFloatingButtonMenu.visibility = if (value == true) View.VISIBLE else View.GONE
        }
    }
}
