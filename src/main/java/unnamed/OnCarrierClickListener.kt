package unnamed

import android.content.Intent
import android.view.View
import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment

/**
 * "Choose from the gallery" of the editor's choose-action panel: the panel closes and the basic
 * tab asks for an image (its result, request code 8001, adds the image to the product).
 */
class OnCarrierClickListener(private val fragment: ProductEditFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.hideChooseAction()
        (fragment.basicTab.second as? ProductEditBasicFragment)?.startActivityForResult(
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), GALLERY_REQUEST_CODE
        )
    }

    companion object {
        const val GALLERY_REQUEST_CODE = 8001
    }
}
