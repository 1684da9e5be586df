package unnamed

import android.view.View
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.view.ProductCustomizationFieldEditFragment

/** The "required" row of the customization field editor: a tap toggles its check box. */
class TypeClickListener(private val fragment: ProductCustomizationFieldEditFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding.requiredCheckBox.toggle()
    }
}
