package unnamed

import android.view.View
import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment

/**
 * "Take a photo" of the editor's choose-action panel: the panel closes and the basic tab opens the
 * camera for a new product image.
 */
class ImageEditListener(private val fragment: ProductEditFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.hideChooseAction()
        (fragment.basicTab.second as? ProductEditBasicFragment)?.let { CaptureImageAction(it).invoke() }
    }
}
